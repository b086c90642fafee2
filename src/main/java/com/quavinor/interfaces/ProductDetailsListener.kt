/*
 * Callback for a product click that passes the view, the GenericItemModel and its list position.
 */
package com.quavinor.interfaces

import android.view.View
import com.quavinor.models.GenericItemModel

interface ProductDetailsListener {
    fun onProductClick(view: View, item: GenericItemModel, position: Int)
}
