/*
 * Shared state of a paged list screen. mList is the list the view binds to, and the enable flags
 * and orientation feed the layout. The three commands let the layout's binding call refreshData or
 * loadMore, or raise the auto-refresh event. Subclasses implement refreshData and loadMore, and
 * the post methods tell the screen to stop the layout's refresh or load-more state.
 */
package com.peldevo.tour.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.peldevo.tour.common.binding.command.BindingAction;
import com.peldevo.tour.common.binding.command.BindingCommand;
import com.peldevo.tour.common.event.SingleLiveEvent;
import com.peldevo.tour.common.mvvm.model.BaseModel;

/**
 * View model of a paged list: the list the adapter shows, refresh/load-more and the events
 * that stop the refresh layout. Refresh and load-more are enabled by default.
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {

    /**
     * An ObservableArrayList reports each change to its list callbacks, which is how a bound view
     * learns of added or removed rows.
     */
    protected ObservableArrayList<T> mList = new ObservableArrayList<>();

    public ObservableField<Boolean> enableRefresh = new ObservableField<>(true);
    public ObservableField<Boolean> enableLoadMore = new ObservableField<>(true);
    /** True lays the list out horizontally. */
    public ObservableField<Boolean> orientation = new ObservableField<>(false);

    private SingleLiveEvent<Void> mStopRefreshEvent;
    private SingleLiveEvent<Void> mStopLoadMoreEvent;
    private SingleLiveEvent<Void> mAutoRefreshEvent;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshData();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMore();
        }
    });

    public BindingCommand onAutoRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // call() sets the value on the main thread and posts it otherwise, so the command
            // works from either.
            getAutoRefreshEvent().call();
        }
    });

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public ObservableArrayList<T> getList() {
        return mList;
    }

    public boolean enableRefresh() {
        // A null field value counts as disabled.
        return Boolean.TRUE.equals(enableRefresh.get());
    }

    public boolean enableLoadMore() {
        return Boolean.TRUE.equals(enableLoadMore.get());
    }

    public abstract void refreshData();

    public abstract void loadMore();

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        // Stores the created event back in the field; without the assignment every call would
        // return a new event, and the screen would observe a different instance from the one the
        // view model fires.
        return mStopRefreshEvent = createLiveData(mStopRefreshEvent);
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return mStopLoadMoreEvent = createLiveData(mStopLoadMoreEvent);
    }

    public SingleLiveEvent<Void> getAutoRefreshEvent() {
        return mAutoRefreshEvent = createLiveData(mAutoRefreshEvent);
    }

    public void postStopRefreshEvent() {
        getStopRefreshEvent().postValue(null);
    }

    public void postStopLoadMoreEvent() {
        getStopLoadMoreEvent().postValue(null);
    }
}
