/*
 * Connects AboutUsModel to the shared view model base; it adds no fields or methods, so all
 * behavior comes from BaseViewModel.
 */
package com.soldenor.joywalk.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.tour.common.mvvm.viewmodel.BaseViewModel;
import com.soldenor.joywalk.me.mvvm.model.AboutUsModel;

public class AboutUsViewModel extends BaseViewModel<AboutUsModel> {
    public AboutUsViewModel(@NonNull Application application, AboutUsModel model) {
        super(application, model);
    }
}
