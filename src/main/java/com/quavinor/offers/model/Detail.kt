package com.quavinor.offers.model

/**
 * The sections of an offer's details; an empty one is not shown.
 */
class Detail {
    var eligibilty: String? = null
    var howToGet: String? = null
    var termsAndConditions: String? = null
    var cancellationPolicy: String? = null
}
