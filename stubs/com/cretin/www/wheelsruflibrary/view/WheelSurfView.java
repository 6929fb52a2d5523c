// Stand-in for WheelSurfView (com.cretin.www.wheelsruflibrary.view): a wheel of 6 numbered segments
// (1 to 6 clockwise from the pointer at the top). startRotate(position) spins it a few turns and
// stops with that segment under the pointer, then calls the listener's rotateEnd.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends View {

    /**
     * The segment count and colors are fixed here, and the XML attributes are ignored; the library
     * takes its count, colors and texts from its configuration.
     */
    private static final int COUNT = 6;
    private static final int[] COLORS = {Color.rgb(0xFF, 0xD5, 0x4F), Color.rgb(0xFF, 0x8A, 0x65)};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mPointer = new Path();
    private RotateListener mRotateListener;
    private float mAngle;
    private boolean mRotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    public void startRotate(final int position) {
        if (mRotating) {
            return;
        }
        mRotating = true;
        float sweep = 360f / COUNT;
        // The segment's middle must end at the top: rotate it back by its angle, plus 5 turns.
        float target = 5 * 360 + 360 - (position - 0.5f) * sweep;
        ValueAnimator animator = ValueAnimator.ofFloat(mAngle % 360, target);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotating = false;
                if (mRotateListener != null) {
                    mRotateListener.rotateEnd(position, String.valueOf(position));
                }
            }
        });
        // There is no centre go image, so this stub never calls rotateBefore; the library calls it
        // when that image is tapped.
        if (mRotateListener != null) {
            mRotateListener.rotating(animator);
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        float sweep = 360f / COUNT;
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        mPaint.setTextSize(r / 5);
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        for (int i = 0; i < COUNT; i++) {
            // Segment i + 1 starts at the top (-90 degrees) and runs clockwise.
            mPaint.setColor(COLORS[i % 2]);
            canvas.drawArc(mRect, -90 + i * sweep, sweep, true, mPaint);
            double mid = Math.toRadians(-90 + (i + 0.5) * sweep);
            mPaint.setColor(Color.rgb(0x5D, 0x40, 0x37));
            canvas.drawText(String.valueOf(i + 1), (float) (cx + Math.cos(mid) * r * 0.65f),
                    (float) (cy + Math.sin(mid) * r * 0.65f) + r / 15, mPaint);
        }
        canvas.restore();
        mPointer.reset();
        mPointer.moveTo(cx - r / 10, cy - r - r / 20);
        mPointer.lineTo(cx + r / 10, cy - r - r / 20);
        mPointer.lineTo(cx, cy - r + r / 6);
        mPointer.close();
        mPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        canvas.drawPath(mPointer, mPaint);
    }
}
