package com.soldenor.joywalk.sport.mvvm.model;

import android.app.Application;

import com.peldevo.tour.common.mvvm.model.BaseModel;

/**
 * Makes no requests of its own.
 */
public class SportMapModel extends BaseModel {

    public SportMapModel(Application application) {
        super(application);
    }
}
