/*
 * An EditText that, when built with attributes (as from XML), applies the Open Sans semi-bold font
 * through FontUtils and draws the list_divider drawable under its text as the bottom compound
 * drawable.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.renvovia.rxpal.R;

import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;

import com.quavinor.utils.FontUtils;

public class EditTextOpenSansSemiBold extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Only this constructor skips the font and divider, so a field built from code alone keeps the
     * default typeface and has no divider.
     */
    public EditTextOpenSansSemiBold(Context context) {
        super(context);
    }

    public EditTextOpenSansSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
        // The divider is drawn at its intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));

    }

    public EditTextOpenSansSemiBold(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        FontUtils.INSTANCE.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
        // Passing null for the other three sides replaces any left, top or right compound
        // drawable, so only the bottom divider remains.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));

    }
}
