package com.quavinor.savingscart.model

/**
 * What replaces one cart item (the key of the bulk-replace map): the alternative and its quantity.
 */
class BulReplaceRequestModel(val productId: Int?, val quantity: Int?)
