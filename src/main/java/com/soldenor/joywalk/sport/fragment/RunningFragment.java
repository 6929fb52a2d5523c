/*
 * Shows the running tab: a location map plus a summary of the user's past runs, and a button that
 * starts a run. initView(Bundle) forwards the saved state to the map view, and initView(View)
 * fetches the AMap once and configures a one-shot location dot with gestures off. When the user is
 * logged in, initViewObservable asks the view model for run statistics. The observer set up in
 * initData writes the results into the bound text views. The lifecycle overrides forward each
 * callback to the map view, which needs them to create, pause, save and release its state.
 */
package com.soldenor.joywalk.sport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.peldevo.tour.api.fileCache.Cache;
import com.peldevo.tour.api.sport.RunStatisInfo;
import com.peldevo.tour.common.mvvm.BaseMvvmFragment;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.activity.SportActivity;
import com.soldenor.joywalk.sport.databinding.FragmentRunningBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.RunningViewModel;

public class RunningFragment extends BaseMvvmFragment<FragmentRunningBinding, RunningViewModel> {

    /**
     * Taken from the bound map view and reused; only set when still null.
     */
    private AMap aMap;

    private MyLocationStyle myLocationStyle;

    public static RunningFragment newInstance() {
        return new RunningFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_running;
    }

    @Override
    public void initView(View view) {
        if (aMap == null) {
            aMap = mBinding.mmvRunning.getMap();
        }
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点,用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        // Both accuracy-circle colours are transparent, so only the location dot itself is
        // visible.
        myLocationStyle.strokeColor(ContextCompat.getColor(mActivity, R.color.transparent));//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(ContextCompat.getColor(mActivity, R.color.transparent));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // With all gestures off and zoom controls hidden, touch cannot pan or zoom the map.
        aMap.getUiSettings().setAllGesturesEnabled(false);//是否可以手势操作控制地图
        aMap.getUiSettings().setZoomControlsEnabled(false);//放大缩小是否可见
        // Fixed zoom level 17 applied once at setup.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置默认的缩放级别
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The map view must receive onCreate with the saved state before it is used. Super runs
        // first so mBinding is available.
        mBinding.mmvRunning.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Bound to this fragment's lifecycle, so updates stop once it is destroyed.
        mViewModel.getRunStatisEvent().observe(this, new Observer<RunStatisInfo>() {
            @Override
            public void onChanged(RunStatisInfo runStatisInfo) {
                mBinding.mtvRunningMileage.setText(runStatisInfo.getTotal_mileage());
                // avg_duration is a whole number of seconds in string form; Long.parseLong throws
                // if it is not numeric.
                mBinding.mtvAverageDuration.setText(DateUtil.formatSecondToHourMinuteSecond(Long.parseLong(runStatisInfo.getAvg_duration())));
                // avg_speed is parsed as a double, divided by 60, then truncated by the long cast.
                // For example, "330" gives 5.5, then 5, which is passed to
                // formatSecondToMinuteSecond.
                mBinding.mtvAveragePace.setText(DateUtil.formatSecondToMinuteSecond((long) (Double.parseDouble(runStatisInfo.getAvg_speed()) / 60)));
                mBinding.mtvRunningTimes.setText(String.valueOf(runStatisInfo.getTimes()));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.mllStartRunning.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only a logged-in user (the LOGINTYPE flag is true) may open SportActivity;
                // otherwise a "please log in first" toast is shown.
                if (Cache.LOGINTYPE.getValue(mActivity)) {
                    startActivity(new Intent(mActivity, SportActivity.class));
                } else {
                    ToastUtil.showToast("未登录请先登录");
                }
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<RunningViewModel> onBindViewModel() {
        return RunningViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return SportViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Statistics are requested only when logged in; otherwise the labels keep their layout
        // text.
        if (Cache.LOGINTYPE.getValue(mActivity)) {
            mViewModel.run_statis();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls super, then forwards the same event to the map view so its
        // rendering and resources follow the fragment.
        mBinding.mmvRunning.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mmvRunning.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mmvRunning.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the same bundle that later reaches onCreate.
        mBinding.mmvRunning.onSaveInstanceState(outState);
    }
}
