/*
 * Asks for location and storage permissions through RxPermissions and shows a toast when they are
 * refused.
 */
package com.peldevo.tour.common.util;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionCheckUtil {

    public static void check(FragmentActivity context) {
        new RxPermissions(context)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)// 申请定位、存储权限
                .subscribe(new Consumer<Boolean>() {//处理申请权限的结果
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // request emits one combined result, false if any of the three permissions
                        // is denied, so a single toast covers every refusal.
                        if (!aBoolean) {// 没有定位、存储权限有些功能就无法使用
                            ToastUtil.showToast("缺少定位权限、存储权限，这会导致地图、导航、拍照等部分功能无法使用");
                        }
                    }
                });
    }

}
