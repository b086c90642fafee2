/*
 * Callback receiving a view and a flag saying whether its layout should be expanded or collapsed.
 */
package com.quavinor.interfaces

import android.view.View

interface IFeatureExpandClickListener {
    fun expandCollapseAdditionalInFoView(view: View, layoutToBeExpanded: Boolean)
}
