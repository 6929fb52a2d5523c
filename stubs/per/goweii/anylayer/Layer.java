// Stand-in for AnyLayer's Layer (per.goweii.anylayer.Layer): a layer laid over the activity's window.
// show() puts a full-size backdrop with the inflated content into the activity's decor view and
// runs the data binders; dismiss() removes it, telling the dismiss listeners. Back key and a touch on
// the backdrop dismiss it when allowed.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and hides at once with no enter or exit animation, so dismiss calls onDismissing and
 * onDismissed back to back within one call, where AnyLayer runs its exit animation between them.
 */
public class Layer {

    public interface DataBinder {
        void bindData(@NonNull Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(@NonNull Layer layer);

        void onDismissed(@NonNull Layer layer);
    }

    protected final Context mContext;
    protected int mContentViewId;
    protected int mGravity = Gravity.CENTER;
    protected boolean mCancelableOnClickKeyBack = true;
    protected boolean mCancelableOnTouchOutside = true;
    protected int mBackgroundColor;
    private final List<DataBinder> mDataBinders = new ArrayList<>();
    private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();
    private FrameLayout mBackdrop;
    private View mContent;

    protected Layer(Context context) {
        mContext = context;
    }

    public Layer bindData(DataBinder dataBinder) {
        mDataBinders.add(dataBinder);
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        mOnDismissListeners.add(listener);
        return this;
    }

    public <V extends View> V getView(int id) {
        return mContent.findViewById(id);
    }

    public void show() {
        if (mBackdrop != null) {
            return;
        }
        Context context = mContext;
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        mBackdrop = new FrameLayout(mContext);
        mBackdrop.setBackgroundColor(mBackgroundColor);
        mBackdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
        mBackdrop.setFocusableInTouchMode(true);
        mBackdrop.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && mCancelableOnClickKeyBack) {
                    dismiss();
                }
                return true;
            }
        });
        mContent = LayoutInflater.from(mContext).inflate(mContentViewId, mBackdrop, false);
        // A click on the content itself must not reach the backdrop.
        mContent.setClickable(true);
        ((FrameLayout.LayoutParams) mContent.getLayoutParams()).gravity = mGravity;
        mBackdrop.addView(mContent);
        decor.addView(mBackdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBackdrop.requestFocus();
        for (DataBinder binder : mDataBinders) {
            binder.bindData(this);
        }
    }

    public void dismiss() {
        if (mBackdrop == null) {
            return;
        }
        for (OnDismissListener listener : new ArrayList<>(mOnDismissListeners)) {
            listener.onDismissing(this);
        }
        ((ViewGroup) mBackdrop.getParent()).removeView(mBackdrop);
        mBackdrop = null;
        for (OnDismissListener listener : new ArrayList<>(mOnDismissListeners)) {
            listener.onDismissed(this);
        }
    }
}
