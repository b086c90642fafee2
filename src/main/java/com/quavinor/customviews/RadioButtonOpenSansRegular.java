package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kj.FontFamily;
import kj.FontWeight;

import um.TypefaceHelper;

/**
 * A radio button in Open Sans Regular. Only the constructors that take attributes apply the font;
 * the one-argument constructor keeps the default typeface.
 */
public class RadioButtonOpenSansRegular extends AppCompatRadioButton {

    public RadioButtonOpenSansRegular(Context context) {
        super(context);
    }

    public RadioButtonOpenSansRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceHelper.INSTANCE.apply(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
    }

    public RadioButtonOpenSansRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceHelper.INSTANCE.apply(this, FontFamily.OPEN_SANS, FontWeight.REGULAR);
    }
}
