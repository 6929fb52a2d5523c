/*
 * Router service for the me module: getMainMeFragment returns MainMeFragment.newInstance() on each
 * call, and init does nothing with its context.
 */
package com.soldenor.joywalk.me;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevo.tour.common.provider.IMeProvider;
import com.soldenor.joywalk.me.fragment.MainMeFragment;

/**
 * 我的module service
 */
@Route(path = "/me/main", name = "我的")
public class MeProvider implements IMeProvider {

    @Override
    public Fragment getMainMeFragment() {
        return MainMeFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
