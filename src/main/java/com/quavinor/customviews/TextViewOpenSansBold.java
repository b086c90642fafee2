package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kj.FontFamily;
import kj.FontWeight;

import um.TypefaceHelper;

/**
 * Applies Open Sans Bold in every constructor, after the superclass has read the XML attributes,
 * so inflated and code-created views match.
 */
public class TextViewOpenSansBold extends AppCompatTextView {

    public TextViewOpenSansBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypefaceHelper.INSTANCE.apply(this, FontFamily.OPEN_SANS, FontWeight.BOLD);
    }

    public TextViewOpenSansBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.INSTANCE.apply(this, FontFamily.OPEN_SANS, FontWeight.BOLD);
    }

    public TextViewOpenSansBold(Context context) {
        super(context);
        TypefaceHelper.INSTANCE.apply(this, FontFamily.OPEN_SANS, FontWeight.BOLD);
    }
}
