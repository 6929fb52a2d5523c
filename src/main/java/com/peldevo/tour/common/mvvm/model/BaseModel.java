package com.peldevo.tour.common.mvvm.model;

import android.app.Application;

/**
 * Base of the models, which fetch data for their view models.
 */
public class BaseModel {

    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
