/*
 * Gives every instance the regular-weight font file from the app's assets, whichever of the three
 * constructors builds it.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewThin extends TextView {

    public CustomTextViewThin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomTextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextViewThin(Context context) {
        super(context);
        init(context);
    }


    /**
     * Each view loads the font file again from assets. Typeface.createFromAsset throws a
     * RuntimeException when the path, spaces included, names no existing asset.
     */
    public void init(Context context) {
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
                "fonts/Mark Simonson - Proxima Nova Regular.otf");
        setTypeface(typeFace);
    }
}
