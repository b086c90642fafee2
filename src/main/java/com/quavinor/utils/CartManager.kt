package com.quavinor.utils

import android.content.Context
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.analytics.managers.EventsManager
import com.quavinor.base.BaseActivity
import com.quavinor.otc.model.CartModel

/**
 * The medicine cart as the checkout screens see it: its item count, its contents, and the page
 * views of the checkout funnel with the common properties of the cart.
 */
object CartManager {

    /**
     * Items in the medicine and diagnostics carts together.
     */
    @JvmStatic
    val cartCount: Int
        get() = SingleTonCart.getCartCount()

    /**
     * Keeps the contents of the cart the server returned.
     */
    @JvmStatic
    fun updateCartData(cartData: CartModel.Data) {
        SingleTonCart.setDataInSingletonCart(cartData)
    }

    /**
     * Tells the screens that show the cart count to refresh it.
     */
    @JvmStatic
    fun setCartChanged(changed: Boolean) {
        if (changed) {
            SingleTonCart.setCartCount(SingleTonCart.getMedCartCount())
        }
    }

    /**
     * Adds the properties that every analytics event carries to the map.
     */
    @JvmStatic
    fun addCommonAttributes(context: Context?, map: MutableMap<in String, Any?>) {
        val common = HashMap<String?, Any?>()
        EventsManager().addCommonParams(context, common)
        for ((key, value) in common) {
            if (key != null) {
                map[key] = value
            }
        }
    }

    /**
     * Records a view of the screen, named by its page name, with the given properties and the
     * common ones.
     */
    @JvmStatic
    fun trackPage(context: Context, map: Map<out String?, Any?>) {
        val properties = HashMap<String, Any?>()
        for ((key, value) in map) {
            if (key != null) {
                properties[key] = value
            }
        }
        addCommonAttributes(context, properties)
        val pageName = (context as? BaseActivity<*>)?.pageName ?: context.javaClass.simpleName
        AnalyticsManager.getInstance().trackEvent(properties, pageName)
    }

    @JvmStatic
    fun trackScreen(context: Context, map: Map<out String?, Any?>) {
        trackPage(context, map)
    }
}
