/*
 * Builds a non-cancelable dialog in code with a title, a horizontal bar scaled 0 to 100 and a
 * percent label, all of which setProgress refreshes from raw byte counts.
 */
package com.peldevo.tour.common.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Download progress dialog shown while an update downloads.
 */
public class DownloadingDialog extends Dialog {

    private ProgressBar mProgressBar;
    private TextView mTvProgress;

    public DownloadingDialog(Context context) {
        super(context);
        // Back presses and outside taps cannot close it, so it stays until code calls dismiss.
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtil.dip2px(20);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("正在下载…");
        // The horizontal style attribute gives a bar instead of the default spinning indicator.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mTvProgress = new TextView(context);
        mTvProgress.setText("0%");
        root.addView(title);
        root.addView(mProgressBar);
        root.addView(mTvProgress);
        setContentView(root);
    }

    public void setProgress(long progress, long total) {
        // Multiplying as long before the cast keeps large sizes from overflowing; 5242880 of
        // 10485760 bytes gives 50, and a total of 0 or less shows 0.
        int percent = total > 0 ? (int) (progress * 100 / total) : 0;
        mProgressBar.setProgress(percent);
        mTvProgress.setText(percent + "%");
    }
}
