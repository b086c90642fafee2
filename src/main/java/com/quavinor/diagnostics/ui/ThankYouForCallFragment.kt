/*
 * Opens the phone dialer with a number read from Firebase Remote Config, then sends an interaction
 * event for the call button, all inside the constructor. The class has no supertype and keeps no
 * state, so building it through showFragment is the whole action and the returned instance offers
 * nothing further to call.
 */
package com.quavinor.diagnostics.ui

import android.content.Intent
import android.net.Uri
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.enums.Property
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R

class ThankYouForCallFragment(activity: BaseActivity<*>, selectedItem: DiagnosticsGenericItemModel?, source: String?, sourceScreen: String?) {
    fun triggerInteractionEvent(activity: BaseActivity<*>, selectedItem: DiagnosticsGenericItemModel?, source: String?, sourceScreen: String?) {
        SourceEventManager.addClickParamsAndSendInteractionEvent(activity
                , null
                , sourceScreen
                , source
                , Section.BODY.type
                , Property.CALL_FAB.type
                , PropertyCta.FAB.type
                , -1
                , null
                , null
                , hashMapOf<String, Any?>()
                .apply {
                    // The map adds one parameter: the item name, under a key taken from string
                    // resources. It is null when no item is selected.
                    this[activity.getString(R.string.ct_item_name)] = selectedItem?.itemName
                }
        )
    }

    init {
        // openBookOnCallDialer catches its own errors, so the event is still sent when no app can
        // dial. This outer catch covers the Remote Config lookup and the event call, and a failure
        // in the lookup skips both later steps.
        try {
            val phone = QuaviNor.getInstance().firebaseRemoteConfig.getString("diagnostic_order_on_call_phonenumber")
            openBookOnCallDialer(phone, activity)
            triggerInteractionEvent(activity, selectedItem, source, sourceScreen)
        } catch (ex: Exception) {
            LogUtils.logError(ex)
        }

    }

    companion object {
        @JvmStatic
        fun showFragment(activity: BaseActivity<*>, selectedItem: DiagnosticsGenericItemModel?, source: String?, sourceScreen: String?): ThankYouForCallFragment {
            return ThankYouForCallFragment(activity, selectedItem, source, sourceScreen)
        }
    }

    fun openBookOnCallDialer(phone: String, activity: BaseActivity<*>) {
        try {
            // ACTION_DIAL only fills in the number and waits for the user to place the call, so no
            // call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            activity.startActivity(intent)
        } catch (e: Throwable) {
            LogUtils.logError(e)
        }
    }
}
