/*
 * Callback for a view-all click that passes the clicked view, a related layout and an untyped
 * related list, all nullable.
 */
package com.quavinor.interfaces

import android.view.View
import android.widget.LinearLayout

interface ViewAllClickListener {
    fun onViewAllClick(view: View?, relatedView: LinearLayout?, relatedList: ArrayList<*>?)
}
