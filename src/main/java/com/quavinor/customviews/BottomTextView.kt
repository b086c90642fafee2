package com.quavinor.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import constants.FontFamily
import constants.FontWeight
import fonts.TypefaceHelper

/**
 * Every constructor forces all-caps text and bold Open Sans, so instances inflated from XML and
 * instances created in code look the same.
 */
class BottomTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAllCaps(true)
        TypefaceHelper.setFont(this, FontFamily.OPEN_SANS, FontWeight.BOLD)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAllCaps(true)
        TypefaceHelper.setFont(this, FontFamily.OPEN_SANS, FontWeight.BOLD)
    }

    constructor(context: Context) : super(context) {
        setAllCaps(true)
        TypefaceHelper.setFont(this, FontFamily.OPEN_SANS, FontWeight.BOLD)
    }
}
