/*
 * Single no-argument callback fired when a coupon's apply action is clicked.
 */
package com.quavinor.interfaces

interface ICouponApplyListener {
    fun onApplyClick()
}
