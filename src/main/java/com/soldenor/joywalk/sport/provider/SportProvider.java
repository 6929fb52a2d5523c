/*
 * Registers a provider with ARouter under the path /sport/main that returns a new
 * MainSportFragment on each call to getMainSportFragment; its init step ignores the context it
 * receives.
 */
package com.soldenor.joywalk.sport.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevo.tour.common.provider.ISportProvider;
import com.soldenor.joywalk.sport.fragment.MainSportFragment;

@Route(path = "/sport/main",name = "运动")
public class SportProvider implements ISportProvider {

    @Override
    public Fragment getMainSportFragment() {
        return MainSportFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
