/*
 * Lists three view kinds, each paired with a lowercase string identifier stored in viewType.
 */
package com.quavinor.ui.fragments

enum class ViewTypes(val viewType:String) {
    TEXT_VIEW("textview"),
    IMAGE_VIEW("imageview"),
    BARRIER("barrier")
}
