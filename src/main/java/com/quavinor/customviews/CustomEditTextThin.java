/*
 * An edit text that, when inflated with attributes, sets Open Sans regular through FontUtils and
 * shows the list divider drawable as its bottom compound drawable. The font and the divider are
 * set after the superclass has applied the XML attributes.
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

public class CustomEditTextThin extends AppCompatEditText {
    public CustomEditTextThin(Context context) {
        // Code-only construction sets neither the font nor the divider.
        super(context);
    }

    public CustomEditTextThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontUtils
                .INSTANCE
                .initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
        // Clears the start, top and end drawables set in XML. The divider is drawn at its
        // intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));
    }

    public CustomEditTextThin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FontUtils
                .INSTANCE
                .initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
        // Mirrors the two-argument constructor so that inflation with a style attribute gets the
        // same font and divider.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(context, R.drawable.list_divider));
    }
}
