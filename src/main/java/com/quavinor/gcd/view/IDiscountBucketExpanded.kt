/*
 * Callback contract for expanding a discount bucket, given the clicked view.
 */
package com.quavinor.gcd.view

import android.view.View

interface IDiscountBucketExpanded {
    fun onExpandDiscountBucket(view: View)
}
