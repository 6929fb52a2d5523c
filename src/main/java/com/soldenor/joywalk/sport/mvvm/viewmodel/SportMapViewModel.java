/*
 * Binds SportMapModel to the base view model and adds no requests or events.
 */
package com.soldenor.joywalk.sport.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.sport.mvvm.model.SportMapModel;

public class SportMapViewModel extends BaseViewModel<SportMapModel> {
    public SportMapViewModel(@NonNull Application application, SportMapModel model) {
        super(application, model);
    }
}
