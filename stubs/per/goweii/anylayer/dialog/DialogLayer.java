// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer.dialog): the settings of a dialog layer.
package per.goweii.anylayer.dialog;

import android.content.Context;

import per.goweii.anylayer.Layer;

public class DialogLayer extends Layer {

    /**
     * Only written by swipeDismiss and never read here, so no swipe ever dismisses this stub's
     * dialog, unlike AnyLayer's.
     */
    private int mSwipeDirection;

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer contentView(int layoutId) {
        mContentViewId = layoutId;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * Kept only: the stand-in has no swipe gesture.
     */
    public DialogLayer swipeDismiss(int swipeDirection) {
        mSwipeDirection = swipeDirection;
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        mCancelableOnClickKeyBack = cancelable;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer backgroundColorInt(int color) {
        mBackgroundColor = color;
        return this;
    }
}
