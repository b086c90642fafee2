package com.quavinor.neworderflow.utils

/**
 * Custom enum to check the load type
 * */

enum class BifurcationLoadType {
    /**
     * One constant per trigger that causes a load; no data attached.
     */
    ON_PAGE_LOAD, ON_WALLET_OPT_IN_OPT_OUT, ON_VIEW_PRICE_BREAKDOWN_CLICK, ON_PAYMENT_MODE_SELECTION
}
