/*
 * Builds the sport package's view models from one process-wide factory that holds the Application
 * and pairs each view model with a new model. Callers get the factory through getInstance and hand
 * it to a ViewModelProvider, which calls create with the requested class. create picks a branch by
 * class, passes the stored Application to both the model and the view model, and rejects classes
 * it does not know. destroyInstance clears the singleton so the next getInstance builds a fresh
 * one.
 */
package com.soldenor.joywalk.sport.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soldenor.joywalk.sport.mvvm.model.LotteryModel;
import com.soldenor.joywalk.sport.mvvm.model.RunningModel;
import com.soldenor.joywalk.sport.mvvm.model.SignInModel;
import com.soldenor.joywalk.sport.mvvm.model.SportMapModel;
import com.soldenor.joywalk.sport.mvvm.model.SportModel;
import com.soldenor.joywalk.sport.mvvm.model.StepReceiveGoldModel;
import com.soldenor.joywalk.sport.mvvm.model.WalkModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.LotteryViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.RunningViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SignInViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportMapViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.StepReceiveGoldViewModel;
import com.soldenor.joywalk.sport.mvvm.viewmodel.WalkViewModel;

public class SportViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile SportViewModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * Double-checked locking: the second null check inside the lock stops two racing first calls
     * from each creating a factory. Only the first call's Application is kept; the argument to
     * later calls is ignored until destroyInstance runs.
     */
    public static SportViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (SportViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SportViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private SportViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Each call returns a new instance, and caching per owner is left to the ViewModelProvider's
     * store. isAssignableFrom also matches supertypes, so a request for a type shared by several
     * view models is served by the first matching branch in this order, and any unmatched class
     * ends in the IllegalArgumentException naming it.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass.isAssignableFrom(WalkViewModel.class)) {
            return (T) new WalkViewModel(mApplication, new WalkModel(mApplication));
        } else if (modelClass.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(mApplication, new SignInModel(mApplication));
        } else if (modelClass.isAssignableFrom(StepReceiveGoldViewModel.class)) {
            return (T) new StepReceiveGoldViewModel(mApplication, new StepReceiveGoldModel(mApplication));
        } else if (modelClass.isAssignableFrom(LotteryViewModel.class)) {
            return (T) new LotteryViewModel(mApplication, new LotteryModel(mApplication));
        } else if (modelClass.isAssignableFrom(RunningViewModel.class)) {
            return (T) new RunningViewModel(mApplication, new RunningModel(mApplication));
        } else if (modelClass.isAssignableFrom(SportViewModel.class)) {
            return (T) new SportViewModel(mApplication, new SportModel(mApplication));
        } else if (modelClass.isAssignableFrom(SportMapViewModel.class)) {
            return (T) new SportMapViewModel(mApplication, new SportMapModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
