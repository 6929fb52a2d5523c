package com.peldevo.tour.common.mvvm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base screen: sets the layout, then runs initBundle, initView, initListener and initData.
 * Subclasses with @Subscribe methods are registered with EventBus for their lifetime.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initContentView();
        initBundle(savedInstanceState);
        initBaseView();
        initView();
        initListener();
        initData();
        if (hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Sets the content view; the MVVM base replaces it with a binding. */
    protected void initContentView() {
        setContentView(onBindLayout());
    }

    /** Runs after the content view and the bundle, before initView. */
    protected void initBaseView() {
    }

    public void initBundle(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void finishActivity() {
        finish();
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** EventBus throws on register for classes without a @Subscribe method. */
    static boolean hasSubscriber(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public abstract int onBindLayout();

    public abstract void initView();

    public abstract void initData();
}
