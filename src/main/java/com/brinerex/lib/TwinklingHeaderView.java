/*
 * Refresh header that shows a status label and a spinning daisy image. onPullingDown and
 * onPullReleasing switch the label between the pull hint and the release hint as the drag fraction
 * crosses 1. startAnim shows the refreshing text and starts the endless rotation. onFinish pauses
 * the rotation and reports completion, and reset restores the pull hint.
 */
package com.brinerex.lib;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.lib.R;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class TwinklingHeaderView extends FrameLayout implements IHeaderView {
    private ObjectAnimator mRotation;
    private ImageView mImgDaisy;
    private TextView mTxtLoading;
    View rootView;

    public TwinklingHeaderView(@NonNull Context context) {
        super(context);
        if (rootView==null) {
            rootView = View.inflate(getContext(), R.layout.layout_daisy, null);
            mTxtLoading = rootView.findViewById(R.id.txt_loading);
            mTxtLoading.setText("下拉刷新");
            mImgDaisy = rootView.findViewById(R.id.img_daisy);
            // One full turn every 800 ms. With infinite repeats and a linear interpolator, the
            // image spins at a steady rate until paused.
            mRotation = ObjectAnimator.ofFloat(mImgDaisy, "rotation", 0, 360).setDuration(800);
            mRotation.setRepeatCount(ObjectAnimator.INFINITE);
            mRotation.setInterpolator(new LinearInterpolator());
            addView(rootView);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction of exactly 1 matches neither branch, so the label keeps whatever it last
        // showed.
        if(fraction<1){
            mTxtLoading.setText("下拉刷新");
        }
        if(fraction>1){
            mTxtLoading.setText("释放刷新");
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        if(fraction<1){
            mTxtLoading.setText("下拉刷新");
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mTxtLoading.setText("正在刷新");
        mRotation.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // Pausing leaves the image at its current angle. The listener is called at once, without
        // waiting for any animation.
        mRotation.pause();
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        mTxtLoading.setText("下拉刷新");
    }
}
