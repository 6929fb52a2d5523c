package com.peldevo.tour.api.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peldevo.tour.api.dto.RespDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class RxAdapterTest {

    @Test
    public void answerWithCodeOtherThanOneReachesOnErrorWithServerMessage() {
        RespDTO<Object> resp = new RespDTO<>();
        resp.code = 0;
        resp.msg = "验证码错误";
        final Object[] error = new Object[2];

        Observable.just(resp)
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(new RxObserver<RespDTO<Object>>() {
                    @Override
                    public void onSuccess(RespDTO<Object> respDTO) {
                        fail("code 0 must not reach onSuccess");
                    }

                    @Override
                    public void onError(int errCode, String message) {
                        super.onError(errCode, message);
                        error[0] = errCode;
                        error[1] = message;
                    }
                });

        assertEquals(0, error[0]);
        assertEquals("验证码错误", error[1]);
        assertTrue(ShadowToast.showedCustomToast("验证码错误", android.R.id.message));
    }
}
