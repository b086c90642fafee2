/*
 * Callback contract for collapsing a discount bucket, given the clicked view.
 */
package com.quavinor.gcd.view

import android.view.View

interface IDiscountBucketCollapsed {
    fun onCollapseDiscountBucket(view: View)
}
