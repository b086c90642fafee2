/*
 * Shows or hides a view at once through its visibility, unanimated.
 */
package com.quavinor.ui.activities

import android.view.View

class ViewAnimationUtils {
    fun expand(v: View) {

        v.visibility = View.VISIBLE
    }


    fun collapse(v: View) {

        v.visibility = View.GONE
    }
}
