/*
 * Registers with ARouter at /challenge/main as the challenge module's IChallengeProvider. Other
 * modules look it up by that path to get a new MainChallengeFragment without referring to the
 * fragment class.
 */
package com.soldenor.joywalk.challenge.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevo.tour.common.provider.IChallengeProvider;
import com.soldenor.joywalk.challenge.fragment.MainChallengeFragment;

/**
 * 挑战module service
 */
@Route(path = "/challenge/main", name = "挑战")
public class ChallengeProvider implements IChallengeProvider {

    /**
     * Initialisation does nothing for this module.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMainChallengeFragment() {
        return MainChallengeFragment.newInstance();
    }
}
