/*
 * Supplies MainViewModel instances through one shared factory. getInstance builds the factory
 * lazily with double-checked locking on a volatile field. The Application from the first call is
 * kept, and later arguments are ignored until destroyInstance clears the field.
 */
package com.soldenor.joywalk.main.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldenor.joywalk.main.mvvm.model.MainModel;
import com.soldenor.joywalk.main.mvvm.viewmodel.MainViewModel;

/**
 * One process-wide factory that builds only MainViewModel, each time with a new MainModel.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile MainViewModelFactory INSTANCE;

    private final Application mApplication;

    public static MainViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                // Checked again under the lock, so two threads that both saw null create only one
                // factory.
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is true when modelClass is MainViewModel or one of its supertypes, such as
        // ViewModel.class; any other class reaches the throw.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, new MainModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
