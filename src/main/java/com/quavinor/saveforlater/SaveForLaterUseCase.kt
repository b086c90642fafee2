/*
 * Runs the save-for-later toggle for product detail and listing pages, with one overload per model
 * type: GenericItemModel for detail pages and OtcProductListModel.Product for listings. Each click
 * first checks for a stored auth token. Without a token, a save is parked in saveForLaterItem and
 * isSaveForLaterCalled and the login flow starts, while an unsave only updates local state. With a
 * token, the add or remove call on the shared view model returns LiveData observed against the
 * activity, and a non-null result sends the analytics event, updates SaveForLaterObject and posts
 * on the EventBus.
 */
package com.quavinor.saveforlater

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.SaveForLaterItemRemovedEvent
import com.quavinor.eventbus.events.SavedForLaterEvent
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.quavinor.utils.validation.LoginActivityValidation
import com.renvovia.rxpal.R

/**
 * This class performs save for later feature of PDP and listing pages
 */

class SaveForLaterUseCase(
    private val activity: AppCompatActivity,
    private val pageEventName: String,
    private val pageLoadId: String
) {

    /**
     * Created on first access and scoped to the activity, so every use case built on the same
     * activity gets the same view model instance.
     */
    val saveForLaterViewModel: SaveForLaterViewModel by lazy {
        ViewModelProvider(activity).get(SaveForLaterViewModel::class.java)
    }
    /**
     * Typed Any because either overload may store its model here. Only the two logged-out save
     * branches write it, and nothing in this class clears it.
     */
    var saveForLaterItem: Any? = null
        private set
    /**
     * Set together with saveForLaterItem when a save is blocked by a missing login, and never
     * reset here.
     */
    var isSaveForLaterCalled = false

    fun saveForLaterClick(ctaState: PdpSaveForLaterStateEnums, item: GenericItemModel) {
        when (ctaState) {
            PdpSaveForLaterStateEnums.SAVE_FOR_LATER -> {
                // call API for pdp
                if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                    isSaveForLaterCalled = true
                    saveForLaterItem = item
                    LoginActivityValidation(activity).isUserLoggedIn(
                        true,
                        false, pageEventName, "", ""
                    )
                } else {
                    val data = saveForLaterViewModel.addItemToSaveForLater(item.productId.toString())
                    // The observer is tied to the activity's lifecycle, so each click attaches
                    // another observer to whatever LiveData the view model returns.
                    data.observe(activity) {
                        // A null result is ignored: no event, no local update, no bus post and no
                        // toast.
                        if (it != null) {
                            triggerEventForPdp(PropertyCta.SAVE.type, item)
                            SaveForLaterObject.checkAndSaveForLater(item)
                            // The detail-page model is converted first, so subscribers get the
                            // same Product type that the listing overload posts.
                            EventBus.getBusInstance().post(
                                SavedForLaterEvent(
                                    true,
                                    OtcProductListModel.getOtcProductListModelProductFromGenericModel(
                                        item
                                    )
                                )
                            )
                            Commons.showCustomSaveForLaterToast(
                                activity,
                                activity.getString(R.string.add_save_for_later_msg),
                                R.drawable.ic_tick_green_checked
                            )
                        }
                    }
                }
            }
            // An unsave needs no login prompt. When logged out it removes the item locally without
            // any API call, and when logged in it waits for a non-null API result.
            PdpSaveForLaterStateEnums.ALREADY_SAVED -> {
                if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                    removeSaveForLater(item)
                } else {
                    val data = saveForLaterViewModel.removeItemFromSaveForLater(item.productId.toString())
                    data.observe(activity) {
                        if (it != null) {
                            removeSaveForLater(item)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Listing-page twin of the overload above. It tags events through triggerEventForListingPage
     * and posts the item directly, without conversion.
     */
    fun saveForLaterClick(ctaState: PdpSaveForLaterStateEnums, item: OtcProductListModel.Product) {
        when (ctaState) {
            PdpSaveForLaterStateEnums.SAVE_FOR_LATER -> {
                if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                    isSaveForLaterCalled = true
                    saveForLaterItem = item
                    LoginActivityValidation(activity).isUserLoggedIn(
                        true,
                        false, pageEventName, "", ""
                    )
                } else {
                    val data = saveForLaterViewModel.addItemToSaveForLater(item.productId.toString())
                    data.observe(activity) {
                        if (it != null) {
                            triggerEventForListingPage(PropertyCta.SAVE.type, item)
                            SaveForLaterObject.checkAndSaveForLater(item)
                            EventBus.getBusInstance().post(SavedForLaterEvent(true, item))
                            Commons.showCustomSaveForLaterToast(
                                activity,
                                activity.getString(R.string.add_save_for_later_msg),
                                R.drawable.ic_tick_green_checked
                            )
                        }
                    }
                }
            }
            PdpSaveForLaterStateEnums.ALREADY_SAVED -> {
                if (TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                    removeSaveForLater(item)
                } else {
                    val data = saveForLaterViewModel.removeItemFromSaveForLater(item.productId.toString())
                    data.observe(activity) {
                        if (it != null) {
                            removeSaveForLater(item)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Sends a body-section interaction event under the save-for-later label. The item id and name
     * go in extraParams, keyed by resource strings, and propertyCta is the SAVE or UNSAVE type
     * passed by the callers.
     */
    fun triggerEventForPdp(propertyCta: String, item: GenericItemModel) {
        val nonStoringClickParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            put(activity.getString(R.string.ct_item_id), item.productId)
            put(activity.getString(R.string.ct_item_name), item.name)
        }
        SourceEventManager.addClickParamsAndSendInteractionEvent(activity,
            null,
            pageLoadId,
            pageEventName,
            Section.BODY.type,
            activity.getString(R.string.ct_save_for_later),
            propertyCta,
            extraParams = nonStoringClickParams)
    }

    /**
     * Same event as triggerEventForPdp, built from the listing product's id and name.
     */
    fun triggerEventForListingPage(propertyCta: String, item: OtcProductListModel.Product) {
        val nonStoringClickParams: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            put(activity.getString(R.string.ct_item_id), item.productId)
            put(activity.getString(R.string.ct_item_name), item.name)
        }
        SourceEventManager.addClickParamsAndSendInteractionEvent(activity,
            null,
            pageLoadId,
            pageEventName,
            Section.BODY.type,
            activity.getString(R.string.ct_save_for_later),
            propertyCta,
            extraParams = nonStoringClickParams)
    }

    /**
     * Shared by the logged-out unsave and the successful API remove, so both paths emit the same
     * UNSAVE event and removal post.
     */
    fun removeSaveForLater(item: OtcProductListModel.Product) {
        triggerEventForListingPage(PropertyCta.UNSAVE.type, item)
        // The listing product's id goes through toInt() before removal, while the detail-page
        // overload passes its productId unchanged.
        SaveForLaterObject.removeItemFromList(item.productId.toInt())
        // The first event argument is always null from both remove paths. Subscribers get the
        // removed product as a listing Product.
        EventBus.getBusInstance().post(SaveForLaterItemRemovedEvent(null, item))
    }

    fun removeSaveForLater(item: GenericItemModel) {
        triggerEventForPdp(PropertyCta.UNSAVE.type, item)
        SaveForLaterObject.removeItemFromList(item.productId)
        // Converts the detail-page model, as on save, so removal subscribers also see a single
        // product type.
        EventBus.getBusInstance().post(SaveForLaterItemRemovedEvent(null, OtcProductListModel.getOtcProductListModelProductFromGenericModel(item)))
    }
}
