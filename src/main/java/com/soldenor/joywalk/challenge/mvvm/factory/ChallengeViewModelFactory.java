/*
 * Supplies the ViewModel for the challenge screen through one shared factory. The factory is
 * created lazily with double-checked locking on the volatile INSTANCE and keeps the Application
 * from its first creation. Each create call builds a new MainChallengeViewModel together with a
 * fresh MainChallengeModel on that Application. Callers get the factory from getInstance and hand
 * it to a ViewModelProvider, which then calls create.
 */
package com.soldenor.joywalk.challenge.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldenor.joywalk.challenge.mvvm.model.MainChallengeModel;
import com.soldenor.joywalk.challenge.mvvm.viewmodel.MainChallengeViewModel;

public class ChallengeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ChallengeViewModelFactory INSTANCE;//单例

    //Application
    private final Application mApplication;

    /**
     * Only the Application passed on the first call is kept. Later calls return the same factory
     * and ignore their argument until destroyInstance clears it.
     */
    public static ChallengeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ChallengeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ChallengeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Creates a {@code ChallengeViewModelFactory}
     *
     * @param application an application to pass in {@link MainChallengeViewModel}
     */
    private ChallengeViewModelFactory(Application application) {
        mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes for MainChallengeViewModel or any supertype of it. Every other class
        // fails with IllegalArgumentException.
        if (modelClass.isAssignableFrom(MainChallengeViewModel.class)) {
            return (T) new MainChallengeViewModel(mApplication, new MainChallengeModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
