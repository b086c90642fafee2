package com.quavinor.ui.fragments

import android.view.View

/**
 * Sets the translation immediately; nothing is animated despite the name.
 */
fun View.animateX(x: Float) {
    var view = this
            view.translationX = x
}

fun View.animateY(y: Int) {
    animateY(y.toFloat())
}

fun View.animateY(y: Float) {
    var view = this
            view.translationY = y
}
