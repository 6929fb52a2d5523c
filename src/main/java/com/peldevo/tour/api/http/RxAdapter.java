package com.peldevo.tour.api.http;

import com.peldevo.tour.api.dto.RespDTO;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxAdapter {

    private RxAdapter() {
    }

    /**
     * Requests run on the io scheduler; results are delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A RespDTO whose code is not 1 becomes an MHttpException with the server's code and msg.
     * Other errors (network, HTTP) pass unchanged, so RxObserver can tell them apart.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.map(t -> {
            if (t instanceof RespDTO && ((RespDTO<?>) t).code != 1) {
                RespDTO<?> respDTO = (RespDTO<?>) t;
                throw new MHttpException(respDTO.code, respDTO.msg);
            }
            return t;
        });
    }
}
