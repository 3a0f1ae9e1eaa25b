/*
 * A radio button whose click works both ways, so tapping a checked button unchecks it.
 */
package com.zensalin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zensalin.libcore.R;

/**
 * 描述: 可点击反选radiobutton
 */
public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        this(context, null);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Flipping the state replaces the usual behaviour of only ever checking.
     */
    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

}
