/*
 * Declares the callback a screen implements to load one page of recommended products, handing over
 * the adapter, list, view model, paging counters and loading flags it works with.
 */
package com.quavinor.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.neworderflow.cart.view.adapter.RecommendationItemCartAdapter
import com.quavinor.otc.viewmodel.OtcListViewModel

interface RecommendationPaginationListener {

    /**
     * Page counters and flags arrive as plain Int and Boolean values, so changes to them stay
     * inside the implementation; isMerged offers a Boolean-and-Int callback to the caller.
     */
    fun getRecommendedProducts(
        context: Context?,
        screenName: String?,
        method: String?,
        remoteConfigKey: String?,
        page: Int,
        lifecycleOwner: LifecycleOwner?,
        adapter: RecommendationItemCartAdapter?,
        recommendedProductVm: OtcListViewModel?,
        mutableList: ArrayList<out Any>?,
        lastPage: Int,
        firstProductAdded: Boolean,
        needButtonAnimation: Boolean,
        isLoading: Boolean,
        recyclerView: RecyclerView?,
        recommendedProductsListLoadSize: Int,
        recommendedProductsPageLoadSize: Int,
        isSwipeRefreshing: Boolean,
        isMerged: Function2<Boolean?, Int?, Unit>?
    )
}
