/*
 * Builds three text views in code over one frame: a back label at the start, the title in the
 * middle and a right label at the end, with texts read from XML attributes. The back label
 * finishes the activity found by unwrapping the context. setTitle and setOnClickToRight update the
 * other two labels after inflation.
 */
package com.peldevo.tour.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldevo.tour.common.R;
import com.peldevo.tour.common.util.DisplayUtil;

/**
 * Screen title bar: a back control that closes the hosting activity, the title (attr tb_title)
 * and an optional right action (attr tb_right_text).
 */
public class TitleBar extends FrameLayout {

    private TextView mTvTitle;
    private TextView mTvRight;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both attributes are optional; an absent one yields null, which leaves that label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_tb_title);
        String right = a.getString(R.styleable.TitleBar_tb_right_text);
        // The TypedArray is pooled, so it is recycled as soon as both strings are read.
        a.recycle();

        int padding = DisplayUtil.dip2px(15);
        TextView back = addText("返回", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // The no-double-click base ignores a second tap within its delay, so finish is requested
        // once per tap burst.
        back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        mTvTitle = addText(title, Gravity.CENTER, padding);
        mTvRight = addText(right, Gravity.END | Gravity.CENTER_VERTICAL, padding);
    }

    /**
     * Each child spans the full bar height and is placed by its layout gravity, while its own
     * gravity centres the text; all three share size 16 and the same side padding.
     */
    private TextView addText(String text, int gravity, int padding) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, 0, padding, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setOnClickToRight(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    /**
     * Walks down the ContextWrapper chain until it meets an Activity; once a base context is not a
     * wrapper the loop ends with null, and the back label then does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
