/*
 * Keeps the model and three UI events, each created on first use. Screens observe the events
 * through the getters, and the view model fires them through the post methods; the base screens
 * turn them into the loading dialog, the no-data toast and finishing the activity.
 */
package com.peldevo.tour.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.model.BaseModel;

/**
 * Base view model: holds the model and the UI events the base screens observe (loading view,
 * no-data view, finish).
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M mModel;

    private SingleLiveEvent<Boolean> mShowInitLoadViewEvent;
    private SingleLiveEvent<Boolean> mShowNoDataViewEvent;
    private SingleLiveEvent<Void> mFinishActivityEvent;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }

    /**
     * Returns the given event, or a new one when it is null.
     */
    protected <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    public SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
        // Assigning the result keeps one event instance per field, so observers and posts meet on
        // the same object.
        return mShowInitLoadViewEvent = createLiveData(mShowInitLoadViewEvent);
    }

    public SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
        return mShowNoDataViewEvent = createLiveData(mShowNoDataViewEvent);
    }

    public SingleLiveEvent<Void> getFinishActivityEvent() {
        return mFinishActivityEvent = createLiveData(mFinishActivityEvent);
    }

    public void postShowInitLoadViewEvent(boolean show) {
        // postValue may be called from any thread and delivers on the main thread; several posts
        // before delivery leave only the last value.
        getShowInitLoadViewEvent().postValue(show);
    }

    public void postShowNoDataViewEvent(boolean show) {
        getShowNoDataViewEvent().postValue(show);
    }

    public void postFinishActivityEvent() {
        getFinishActivityEvent().postValue(null);
    }
}
