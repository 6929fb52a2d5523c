// Stand-in for WheelSurfView's RotateListener (com.cretin.www.wheelsruflibrary.listener).
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    /**
     * The wheel stopped on position (1-based); des is that segment's label.
     */
    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);
}
