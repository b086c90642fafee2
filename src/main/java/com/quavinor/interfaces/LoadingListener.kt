package com.quavinor.interfaces

import com.quavinor.helper.web.PeErrorModel

/**
 * Load state of a page: loading shown or hidden, an error with the tag of the request that failed,
 * or a load that needs the user to log in.
 */
interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)

    fun showError(errorModel: PeErrorModel?, tag: String?)

    fun onLoginRequired()
}
