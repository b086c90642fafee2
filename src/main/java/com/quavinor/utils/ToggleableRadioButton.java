package com.quavinor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Description : A radio button that a second tap unchecks, so a single-choice filter can be
 * cleared again.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(@NonNull Context context) {
        super(context);
    }

    public ToggleableRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
