/*
 * Passes the Application to BaseModel and adds no fields or methods of its own.
 */
package com.soldenor.joywalk.me.mvvm.model;

import android.app.Application;

import com.peldevo.tour.common.mvvm.model.BaseModel;

public class AboutUsModel extends BaseModel {

    public AboutUsModel(Application application) {
        super(application);
    }
}
