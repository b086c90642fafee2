package com.quavinor.interfaces

/**
 * Click callback whose name argument is non-null.
 */
interface ScrollContentListener {
    fun onItemClickScroll(name: String)
}
