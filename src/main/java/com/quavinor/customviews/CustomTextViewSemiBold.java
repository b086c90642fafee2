/*
 * Sets each instance's typeface to the semibold font file in the app's assets, whichever of the
 * three constructors builds it.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewSemiBold extends TextView {

    public CustomTextViewSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextViewSemiBold(Context context) {
        super(context);
        init(context);
    }


    /**
     * Typeface.createFromAsset reads the file again for every view and throws a RuntimeException
     * if no asset exists at that path. The file name, spaces included, must match the asset
     * exactly.
     */
    public void init(Context context) {
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(),
                "fonts/Mark Simonson - Proxima Nova Semibold.otf");
        setTypeface(typeFace);
    }
}
