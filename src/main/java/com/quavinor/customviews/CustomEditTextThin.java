package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.renvovia.rxpal.R;

import ui.FontFamily;
import ui.FontWeight;

import utils.TypefaceHelper;

/**
 * Open Sans Regular is set after super so it overrides XML typefaces.
 */
public class CustomEditTextThin extends AppCompatEditText {
    public CustomEditTextThin(Context context) {
        super(context);
    }

    public CustomEditTextThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper
                .INSTANCE
                .applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
        // Clears the start, top and end drawables set in XML. setCompoundDrawables uses the
        // divider's current bounds, not its intrinsic size.
        setCompoundDrawables(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));
    }

    public CustomEditTextThin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypefaceHelper
                .INSTANCE
                .applyFont(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
        setCompoundDrawables(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));
    }
}
