/*
 * Router-registered provider interface with one method that returns the main Me Fragment.
 */
package com.peldevo.tour.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMeProvider extends IProvider {
    Fragment getMainMeFragment();
}
