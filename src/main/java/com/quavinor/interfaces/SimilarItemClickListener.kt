/*
 * Callbacks for tapping a similar item, with its view, model and position, and for a view-all
 * action.
 */
package com.quavinor.interfaces

import android.view.View
import com.quavinor.models.GenericItemModel

interface SimilarItemClickListener {
    fun onSimilarItemClicked(view: View?, item: GenericItemModel?, poistion: Int)
    fun onViewAllClicked()
}
