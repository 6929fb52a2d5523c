package com.soldenor.joywalk.sport.activity;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceOverlay;
import com.peldevo.tour.api.util.DialogUtils;
import com.peldevo.tour.common.mvvm.BaseMvvmActivity;
import com.peldevo.tour.common.util.DateUtil;
import com.peldevo.tour.common.util.ToastUtil;
import com.peldevo.tour.common.view.NoDoubleClickListener;
import com.soldenor.joywalk.sport.BR;
import com.soldenor.joywalk.sport.R;
import com.soldenor.joywalk.sport.databinding.ActivitySportBinding;
import com.soldenor.joywalk.sport.mvvm.factory.SportViewModelFactory;
import com.soldenor.joywalk.sport.mvvm.viewmodel.SportViewModel;
import com.soldenor.joywalk.sport.recorduitl.Util;

import java.util.ArrayList;
import java.util.List;

public class SportActivity extends BaseMvvmActivity<ActivitySportBinding, SportViewModel> implements TraceListener {

    private AlphaAnimation alphaAniShow;
    private AlphaAnimation alphaAniHide;

    private AMap aMap;
    private PolylineOptions mPolyoptions;
    private MyLocationStyle myLocationStyle;
    /**
     * Every fix recorded while running, in arrival order, across all segments; getDistance and the
     * final trace both read it.
     */
    private List<Location> locationList = new ArrayList<>();
    /**
     * Indexes in locationList of the first fix after each continue.
     */
    private List<Integer> mSegmentStarts = new ArrayList<>();

    /**
     * Starts true, so fixes are recorded from the first one without pressing anything; it also
     * picks the back-key message.
     */
    private boolean startRunning = true;
    /**
     * Fixes waiting for correction; trace() keeps only the last one after each send, so
     * consecutive batches share an endpoint.
     */
    private List<TraceLocation> mTracelocationlist = new ArrayList<>();
    /**
     * With 30, the first batch goes out at 30 fixes and each later batch at 1 carried fix plus 29
     * new ones.
     */
    private int tracesize = 30;// 每次纠偏的轨迹点数量
    private int mDistance = 0;// 距离
    private TraceOverlay mTraceoverlay;
    private List<TraceOverlay> mOverlayList = new ArrayList<>();
    /**
     * Whole seconds, counted only while mTicker is posted, so paused time is left out.
     */
    private int duration = 0; //运动时间
    /**
     * Metres, taken from getDistance when the end button is pressed.
     */
    private double mileage = 0;//运动里程
    private String coordinates = "";
    /**
     * The drawn line of the current segment; it stays null until that segment has two points.
     */
    private Polyline mpolyline;

    @Override
    public int onBindLayout() {
        return R.layout.activity_sport;
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // The map view gets its lifecycle calls forwarded here and in onResume, onPause,
        // onSaveInstanceState and onDestroy below.
        mBinding.mmapSportMap.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        alphaAnimation();

        if (aMap == null) {
            aMap = mBinding.mmapSportMap.getMap();
        }

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        // Asks for a fix every 2000 ms, which is how often the listener below runs.
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(ContextCompat.getColor(this,R.color.transparent));// 设置圆形的边框颜色
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this,R.color.transparent));
        // 连续定位，定位点随设备方向旋转
        myLocationStyle.myLocationType(4);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location != null) {
                    LatLng mylocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // Fixes that arrive while paused or after ending are dropped, although the
                    // location dot keeps moving.
                    if (startRunning) {
                        locationList.add(location);
                        // The saved track: "lat,lng" of each recorded fix, joined by ";".
                        coordinates += (coordinates.isEmpty() ? "" : ";") + mylocation.latitude + "," + mylocation.longitude;
                        // The full distance is recomputed from every fix each time, so the work
                        // grows with the number of fixes recorded.
                        mBinding.mtvMileage.setText(String.valueOf(getDistance(locationList) / 1000));
                        mBinding.mtvSportMapMileage.setText(String.valueOf(getDistance(locationList) / 1000));
                        mPolyoptions.add(mylocation);
                        mTracelocationlist.add(Util.parseTraceLocation(location));
                        redrawline();
                        // Size greater than 29 means the batch has reached the 30 set by
                        // tracesize.
                        if (mTracelocationlist.size() > tracesize - 1) {
                            trace();

                        }
                    }
                } else {
                    Log.e("AmapErr", "定位失败");
                }
            }

        });
        initpolyline();
        aMap.clear(true);
        mTraceoverlay = new TraceOverlay(aMap);
        // getDistance is in metres and float division gives kilometres, e.g. 1500 becomes "1.5".
        // The list is still empty here, so this shows 0.0 until the first fix.
        mBinding.mtvMileage.setText(String.valueOf(getDistance(locationList) / 1000));
        mBinding.mtvSportMapMileage.setText(String.valueOf(getDistance(locationList) / 1000));
        // The first run happens at once and raises duration to 1.
        mCalHandler.post(mTicker);
    }

    /**
     * A line needs at least two points. The first call of each segment adds its polyline, and later
     * calls replace the points of that same polyline.
     */
    private void redrawline() {
        if (mPolyoptions.getPoints().size() > 1) {
            if (mpolyline != null) {
                mpolyline.setPoints(mPolyoptions.getPoints());
            } else {
                mpolyline = aMap.addPolyline(mPolyoptions);
            }
        }
    }

    @Override
    public void initData() {

        // The event is fired after saveRunRecord, so a saved record closes the screen.
        mViewModel.getSaveRecordEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finishActivity();
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.mviewSportMap.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mBinding.mllMapLevel.setVisibility(View.VISIBLE);
            }
        });

        mBinding.mflRunningMapClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                mBinding.mllMapLevel.setVisibility(View.GONE);
            }
        });

        mBinding.mllSportPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixes still arrive but are ignored, and removing the ticker freezes duration.
                startRunning = false;
                mBinding.mllSportPause.setVisibility(View.GONE);
                mBinding.mllSportContinue.setVisibility(View.VISIBLE);
                mBinding.mllSportEnd.setVisibility(View.VISIBLE);
                mCalHandler.removeCallbacks(mTicker);
            }
        });

        mBinding.mllSportContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRunning = true;
                // The next fix starts a new segment and a new line, so the way covered while paused
                // is neither counted nor drawn.
                mSegmentStarts.add(locationList.size());
                // New options and a null polyline make redrawline add a separate line instead of
                // moving the old one's points.
                initpolyline();
                mpolyline = null;
                mBinding.mllSportPause.setVisibility(View.VISIBLE);
                mBinding.mllSportContinue.setVisibility(View.GONE);
                mBinding.mllSportEnd.setVisibility(View.GONE);
                // The re-posted ticker runs at once, so each continue adds one second straight
                // away.
                mCalHandler.post(mTicker);
            }
        });

        mBinding.mllSportEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRunning = false;
                mileage = getDistance(locationList);
                // Under 100 metres the dialog's button closes the screen without saving anything.
                if (mileage < 100) {
                    DialogUtils.showEndSportDialog(SportActivity.this, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            finishActivity();
                        }
                    });
                } else {
                    mOverlayList.add(mTraceoverlay);
                    LBSTraceClient.getInstance(getApplicationContext()).queryProcessedTrace(2, Util.parseTraceLocationList(locationList), 1, SportActivity.this);
                    mViewModel.saveRunRecord(String.valueOf(mileage), String.valueOf(duration), coordinates);
                }

            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<SportViewModel> onBindViewModel() {
        return SportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return SportViewModelFactory.getInstance(getApplication());
    }

    private void alphaAnimation() {
        alphaAniShow = new AlphaAnimation(0f, 1f);
        alphaAniShow.setDuration(1000);
        alphaAniHide = new AlphaAnimation(1f, 0f);
        alphaAniHide.setDuration(1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCalHandler.removeCallbacks(mTicker);
        mBinding.mmapSportMap.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mmapSportMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mmapSportMap.onPause();
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mmapSportMap.onSaveInstanceState(outState);
    }

    private void trace() {
        // A copy is sent because the list is cleared on the next lines.
        List<TraceLocation> locations = new ArrayList<>(mTracelocationlist);
        LBSTraceClient.getInstance(getApplicationContext()).queryProcessedTrace(1, locations, 1, this);
        // Keeping the last fix makes it the first point of the next batch, so corrected pieces
        // join up.
        TraceLocation lastlocation = mTracelocationlist.get(mTracelocationlist.size() - 1);
        mTracelocationlist.clear();
        mTracelocationlist.add(lastlocation);

    }

    /**
     * Adds the distance stored on each overlay collected in mOverlayList.
     */
    private int getTotalDistance() {
        int distance = 0;
        for (TraceOverlay to : mOverlayList) {
            distance += to.getDistance();

        }
        return distance;

    }

    /**
     * 计算行驶总距离
     */
    private float getDistance(List<Location> list) {
        float distance = 0;
        // Null, empty and single-fix lists all give 0, since no pair exists.
        if (list == null || list.size() == 0) {
            return distance;
        }
        // Each pair of neighbouring fixes adds its straight-line distance in metres. Example: with
        // mSegmentStarts [3] and fixes 0 to 5, pairs 0-1, 1-2, 3-4 and 4-5 count, and 2-3 is
        // skipped as the pause gap.
        for (int i = 0; i < list.size() - 1; i++) {
            if (mSegmentStarts.contains(i + 1)) {
                continue;
            }
            Location firstpoint = list.get(i);
            Location secondpoint = list.get(i + 1);
            LatLng firstLatLng = new LatLng(firstpoint.getLatitude(),
                    firstpoint.getLongitude());
            LatLng secondLatLng = new LatLng(secondpoint.getLatitude(),
                    secondpoint.getLongitude());
            double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
            // The sum is kept as a float, so long tracks round slightly.
            distance = (float) (distance + betweenDis);
        }
        return distance;

    }

    private void initpolyline() {
        mPolyoptions = new PolylineOptions();
        mPolyoptions.width(10f);
        mPolyoptions.color(ContextCompat.getColor(this, R.color.color_2FD7FF));
    }

    @Override
    public void onRequestFailed(int errorCode, String message) {
        // On a failed request the current overlay is stored and later results go to a fresh one.
        mOverlayList.add(mTraceoverlay);
        mTraceoverlay = new TraceOverlay(aMap);

    }

    @Override
    public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {

    }

    @Override
    public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime) {
        if (lineID == 1) {
            if (linepoints != null && linepoints.size() > 0) {
                mTraceoverlay.add(linepoints);
                mDistance += distance;
                mTraceoverlay.setDistance(mTraceoverlay.getDistance() + distance);
            }

        } else if (lineID == 2) {
            if (linepoints != null && linepoints.size() > 0) {
                aMap.addPolyline(new PolylineOptions()
                        .color(ContextCompat.getColor(this, R.color.color_2FD7FF))
                        .width(10)
                        .addAll(linepoints));
            }
        }
    }

    /**
     * Bound to the main looper, so mTicker can update the views directly.
     */
    private Handler mCalHandler = new Handler(Looper.getMainLooper());

    /**
     * Re-posts itself before touching the views, so it keeps running until removeCallbacks in
     * pause or onDestroy.
     */
    private final Runnable mTicker = new Runnable() {
        public void run() {
            duration++;
            long now = SystemClock.uptimeMillis();
            // Aligns to the next whole second of uptime, e.g. now 12345 gives 13000, so ticks do
            // not drift with run time.
            long next = now + (1000 - now % 1000);
            mCalHandler.postAtTime(mTicker, next);
            // While finishing, the tick still counts but leaves the views alone.
            if (!isFinishing()) {
                mBinding.mtvSportMapTime.setText(DateUtil.formatSecondToHourMinuteSecond(duration));
                mBinding.mtvSportAverageDuration.setText(DateUtil.formatSecondToHourMinuteSecond(duration));
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The toast tells the user to pause first and then end while running, or just to end
            // once paused.
            if (startRunning) {
                ToastUtil.showToast("退出请点击暂停按钮，再结束运动");
            } else {
                ToastUtil.showToast("退出请点击结束按钮");
            }
            // The back key is never passed on to super.onKeyDown, so pressing it only shows the
            // toast.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
