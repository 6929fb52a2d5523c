/*
 * Records itself as the static instance in onCreate, so getInstance gives null before that runs. A
 * lifecycle callback adds each activity when created and removes it when destroyed; exit finishes
 * whatever that list holds.
 */
package com.peldevo.tour.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared application base: keeps the instance, tracks the live activities for {@link #exit()}
 * and starts ARouter, which nothing else initialises.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; any read before Application.onCreate sees null.
     */
    private static BaseApplication sInstance;

    /**
     * Entries are added and removed by lifecycle callbacks, which arrive on the main thread.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Debug mode is switched on before init so that init already runs with it.
        ARouter.openDebug();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing destroyed activities keeps them from being held or finished again by
                // exit.
                mActivities.remove(activity);
            }
        });
    }

    /**
     * Finishes every open activity, which leaves the app.
     */
    public void exit() {
        // Iterating a copy keeps the loop valid if onActivityDestroyed removes an entry while it
        // runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
