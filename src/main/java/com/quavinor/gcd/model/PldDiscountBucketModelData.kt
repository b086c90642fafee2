package com.quavinor.gcd.model

import androidx.databinding.BaseObservable

/**
 * The answer of the discount-bucket endpoints: the buckets in order of cart value. Observable, as
 * the product and cart layouts bind it.
 */
class PldDiscountBucketModelData : BaseObservable() {
    var pldDiscountBuckets: ArrayList<PldDiscountBucket>? = null
}
