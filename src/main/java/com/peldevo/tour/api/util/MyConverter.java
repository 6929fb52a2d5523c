/*
 * Reads cached session objects and flags from SPHelper. Each accessor checks for the key first and
 * returns null, or false for the flag, when it is missing; the class lock serialises all four
 * reads.
 */
package com.peldevo.tour.api.util;

import com.peldevo.tour.api.common.TokenInfo;
import com.peldevo.tour.api.task.GoldSettingInfo;
import com.peldevo.tour.api.user.UserInfo;
import com.peldevo.tour.common.util.SPHelper;

public class MyConverter {
    public synchronized static UserInfo getUserInfo(){
        if(SPHelper.getInstance().contains("USERINFOS")){
            // The stored object is cast without a check, so data saved under this key as another
            // type throws ClassCastException.
            return (UserInfo) SPHelper.getInstance().getObject("USERINFOS");
        }
        return null;
    }

    public synchronized static TokenInfo getMyToken(){
        if(SPHelper.getInstance().contains("TOKENINFOS")){
            return (TokenInfo) SPHelper.getInstance().getObject("TOKENINFOS");
        }
        return null;
    }

    public synchronized static GoldSettingInfo getGoldSetting(){
        if(SPHelper.getInstance().contains("GOLD_SETTING")){
            return (GoldSettingInfo) SPHelper.getInstance().getObject("GOLD_SETTING");
        }
        return null;
    }
    /**
     * Returns true only after the update dialog has stored UPDATE_FLAG.
     */
    public synchronized static boolean getUpdateFlag(){
        if(SPHelper.getInstance().contains(SPHelper.UPDATE_FLAG)){
            return (boolean) SPHelper.getInstance().get(SPHelper.UPDATE_FLAG,false);
        }
        return false;
    }



}
