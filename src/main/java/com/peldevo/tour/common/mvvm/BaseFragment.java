/*
 * Base of the app's fragments: onAttach keeps the host activity, onCreate registers with EventBus
 * when the class has a @Subscribe method, onCreateView inflates onBindLayout without attaching it,
 * and onViewCreated then runs initView(View), initView(Bundle), initListener and initData in that
 * order. Registration in onCreate and unregistration in onDestroy cover the fragment's whole life,
 * not just its view's, so events still arrive while the view is destroyed on the back stack.
 */
package com.peldevo.tour.common.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment: inflates the layout, then runs initView(View), initView(Bundle), initListener
 * and initData. Subclasses with @Subscribe methods are registered with EventBus for their
 * lifetime. No fragment shows a toolbar title (getToolbarTitle returns null everywhere).
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(onBindLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract int onBindLayout();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract String getToolbarTitle();
}
