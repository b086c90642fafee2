/*
 * Base activity that installs a medicine-info toolbar as the support action bar, with an Up button
 * and a visible cart badge. Both title setters and both initCartActionBar overloads end in
 * setupToolbar, which binds SingleTonCart, the page name and the current cart count, then flushes
 * the bindings. onCreate stores the subclass binding and records the page name as the current
 * tracking source. updateCartCount reuses setCartCount for later count changes.
 */
package com.quavinor.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.SingleTonCart

abstract class BaseCartActionBarActivity<T : ViewDataBinding> : BaseActivity<T>() {
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var baseCartActionBarActivityBinding: T

    fun setToolbarTitle(layoutToolBar: LayoutToolbarMedicineInfoBinding, title: String?) {
        setupToolbar(layoutToolBar)
        layoutToolBar.txtPageTitle.text = title
    }

    fun setToolbarTitleResource(layoutToolBar: LayoutToolbarMedicineInfoBinding, titleResId: Int) {
        setToolbarTitle(layoutToolBar, getString(titleResId))
    }

    fun initCartActionBar(layoutToolBar: LayoutToolbarMedicineInfoBinding, title: String?) {
        setToolbarTitle(layoutToolBar, title)
    }

    fun initCartActionBar(layoutToolBar: LayoutToolbarMedicineInfoBinding, titleResId: Int) {
        setToolbarTitleResource(layoutToolBar, titleResId)
    }

    fun setupToolbar(layoutToolBar: LayoutToolbarMedicineInfoBinding) {
        // Must run before supportActionBar is read, or the Up button settings below would apply to
        // no toolbar.
        setSupportActionBar(layoutToolBar.toolBar)

        // Get a support ActionBar corresponding to this toolbar
        val actionBar = supportActionBar

        // Enable the Up button
        actionBar?.let {
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }

        layoutToolBar.cart = SingleTonCart
        layoutToolBar.flCart.visibility = View.VISIBLE
        layoutToolBar.rlSearchAndCart.visibility = View.VISIBLE
        layoutToolBar.pageName = getPageName()
        // Seeds the badge from the cart's count at setup time; later changes need updateCartCount.
        setCartCount(layoutToolBar, SingleTonCart.getCartCount())
        layoutToolBar.executePendingBindings()
    }

    /** setupToolbar always shows the cart, so its count is kept current. */
    open fun shouldShowCart(): Boolean = true

    fun setCartCount(layoutToolBar: LayoutToolbarMedicineInfoBinding, count: Int) {
        layoutToolBar.tvCount.text = count.toString()
        // For example, a count of 0 hides the badge, while 3 shows it with the text 3.
        layoutToolBar.tvCount.visibility =
            if (count > 0) View.VISIBLE else View.GONE
    }

    fun updateCartCount(layoutToolBar: LayoutToolbarMedicineInfoBinding, count: Int) {
        setCartCount(layoutToolBar, count)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseCartActionBarActivityBinding = this.viewDataBinding
        CleverTapSourceMapping.currentPageName = getPageName()
    }
}
