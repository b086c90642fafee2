package com.quavinor.offers.view.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding

/**
 * The cart toolbar of the offer screens (LayoutToolbarMedicineInfoBinding): its title, the up
 * button, and the cart count badge.
 */
object OffersToolbar {

    /**
     * Makes the toolbar the screen's action bar with the up button, shows the title, and shows the
     * cart count as it is now.
     */
    @JvmStatic
    fun setUp(activity: AppCompatActivity, toolbar: LayoutToolbarMedicineInfoBinding, titleResId: Int) {
        activity.setSupportActionBar(toolbar.toolBar)
        activity.supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.txtPageTitle.setText(titleResId)
        showCartCount(toolbar, SingleTonCart.getCartCount())
    }

    /**
     * The badge shows the count; zero or less hides it.
     */
    @JvmStatic
    fun showCartCount(toolbar: LayoutToolbarMedicineInfoBinding, count: Int) {
        toolbar.tvCount.text = count.toString()
        toolbar.tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
