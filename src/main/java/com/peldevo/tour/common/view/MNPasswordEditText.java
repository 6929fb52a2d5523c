/*
 * Restricts input to at most six digits and, after each edit, passes the whole text and a
 * completeness flag to the one registered listener.
 */
package com.peldevo.tour.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a 6-digit code; reports every change and whether all digits are entered.
 */
public class MNPasswordEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 6;

    private OnTextChangeListener mListener;

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numeric input type asks for a digit keyboard.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Because the filter caps length at MAX_LENGTH, isComplete is true exactly when six
        // characters are present.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits pass silently; typing "1234" reports false, "123456"
                // reports true.
                if (mListener != null) {
                    mListener.onTextChange(s.toString(), s.length() == MAX_LENGTH);
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops reporting.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String value, boolean isComplete);
    }
}
