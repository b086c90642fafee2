/*
 * Converts a dp length to whole pixels through the context's display metrics and rounds, so 3 dp
 * at density 1.5 gives 4.5, then 5.
 */
package com.quavinor.utils.materialedittext;

import android.content.Context;
import android.util.TypedValue;

class Density {
    public static int dp2px(Context context, float dp) {
        final float scale = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(scale);
    }
}
