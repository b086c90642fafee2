package com.quavinor.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.renvovia.rxpal.databinding.CartToolbarBinding
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.CartState

abstract class BaseCartActionBarActivity<T : ViewDataBinding> : BaseActivity<T>() {
    lateinit var baseCartActionBarActivityBinding: T

    fun setToolbarTitle(layoutToolBar: CartToolbarBinding, title: String?) {
        setupToolbar(layoutToolBar)
        layoutToolBar.title.text = title
    }

    fun setToolbarTitleResource(layoutToolBar: CartToolbarBinding, titleResId: Int) {
        setToolbarTitle(layoutToolBar, getString(titleResId))
    }

    fun setupToolbar(layoutToolBar: CartToolbarBinding) {
        setSupportActionBar(layoutToolBar.toolbar)

        // Get a support ActionBar corresponding to this toolbar
        val actionBar = supportActionBar

        // Enable the Up button
        actionBar?.let {
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        layoutToolBar.cart = CartState
        layoutToolBar.cartLayout.visibility = View.VISIBLE
        layoutToolBar.locationLayout.visibility = View.VISIBLE
        layoutToolBar.pageName = getPageName()
        layoutToolBar.toolbarTitle = currentTitle
        // Shows the count at setup time only; later changes need another setCartCount call.
        setCartCount(layoutToolBar, CartState.cartCount())
        // Flushes the cart, page name and title bindings at once instead of waiting for the next
        // frame.
        layoutToolBar.executePendingBindings()
    }

    fun setCartCount(layoutToolBar: CartToolbarBinding, count: Int) {
        layoutToolBar.cartCountText.text = count.toString()
        // Zero or a negative count hides the badge.
        layoutToolBar.cartCountText.visibility =
            if (count > 0) View.VISIBLE else View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate; reading the lateinit binding before this throws.
        baseCartActionBarActivityBinding = this.viewDataBinding
        CleverTapSourceMapping.currentPageName = getPageName()
    }
}
