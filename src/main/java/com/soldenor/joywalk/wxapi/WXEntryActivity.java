/*
 * Receives WeChat SDK callbacks. Each intent, the launching one or a later one, is handed to the
 * API, which calls back onReq or onResp. Both callbacks close the activity.
 */
package com.soldenor.joywalk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peldevo.tour.common.event.SportCurdEvent;
import com.peldevo.tour.common.event.me.MeCurdEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat callback screen. An authorised login hands its code on as MeCurdEvent 4003 (bind
 * WeChat); a return from the mini program asks for today's steps again (SportCurdEvent 2000).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The app id the API object is created with; every intent handled here goes through that
     * object.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent; onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            // A cancelled or refused login posts nothing.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new MeCurdEvent(4003, ((SendAuth.Resp) baseResp).code));
            }
        } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            // This event is posted whatever errCode the mini program returned.
            EventBus.getDefault().post(new SportCurdEvent(2000));
        }
        finish();
    }
}
