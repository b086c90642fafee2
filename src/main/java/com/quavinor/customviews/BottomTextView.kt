/*
 * A text view that always shows its text in capitals and styled through FontUtils.initFont with
 * OPEN_SANS and BOLD; each of the three constructors repeats the same two calls, so the look holds
 * whichever constructor inflation or code uses.
 */
package com.quavinor.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavinor.enums.FontStyleEnum
import com.quavinor.enums.FontWeightEnum
import com.quavinor.utils.FontUtils

class BottomTextView : AppCompatTextView {
    /**
     * Used by layout inflation when a default style attribute is given; the base styling runs
     * first, then the caps and font calls override it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAllCaps(true)
        FontUtils.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.BOLD)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAllCaps(true)
        FontUtils.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.BOLD)
    }

    constructor(context: Context) : super(context) {
        setAllCaps(true)
        FontUtils.initFont(this, FontStyleEnum.OPEN_SANS, FontWeightEnum.BOLD)
    }
}
