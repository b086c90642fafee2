package com.quavinor.interfaces

/**
 * Click callback naming the section to scroll to; null when the tapped item names none.
 */
interface ScrollContentListener {
    fun onItemClickScroll(name: String?)
}
