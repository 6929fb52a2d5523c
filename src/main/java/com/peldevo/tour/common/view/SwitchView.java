/*
 * SwitchCompat subclass whose setOn sets the checked state.
 */
package com.peldevo.tour.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off toggle.
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as setChecked, so the checked-change listener fires when the state changes.
     */
    public void setOn(boolean on) {
        setChecked(on);
    }
}
