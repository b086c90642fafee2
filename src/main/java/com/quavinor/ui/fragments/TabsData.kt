/*
 * Holds what one tab displays: title, optional subtitle and drawable, and a count.
 */
package com.quavinor.ui.fragments

import android.graphics.drawable.Drawable

data class TabsData(val title : String, val subTitle : String?=null,val count: Int, val subDrawable : Drawable? = null, val shouldShowSavingsThumbnailInTab : Boolean? = true)
