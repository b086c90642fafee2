package com.quavinor.placeorder

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.quavinor.base.BaseActivity
import com.quavinor.helper.web.PeErrorModel

/**
 * Base of the checkout screens that place the order (payment choice, review): placeOrder uploads
 * the prescription files, then sends the order; the hooks below tell the screen how it goes.
 * The screen's binding is BaseActivity's (binding, getViewBinding()).
 */
abstract class OrderPlaceBaseActivity<T : ViewDataBinding> : BaseActivity<T>(), OrderPlaceBaseInterface {
    var backPressLocked = false

    /**
     * While backPressLocked is true, the back press is dropped and the screen stays open.
     */
    override fun onBackPressed() {
        if (!backPressLocked) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Places the order with the given parameters and local prescription files (uploaded first).
     * isOnlyPresOrder is true for an order of a prescription alone (order type "0").
     */
    fun placeOrder(params: HashMap<String, Any>?, filesToUpload: HashSet<String>, isOnlyPresOrder: Boolean) {
        backPressLocked = true
        retryPlaceOrder(params, filesToUpload, HashSet(), isOnlyPresOrder, filesToUpload.isNotEmpty(), this)
    }

    fun isActivityRunning(): Boolean = isActivityAlive()

    /**
     * The properties of this screen's page-view event.
     */
    open fun getPageViewAttributes(): HashMap<String, Any?> = HashMap()

    open fun onRefresh() {}

    //region hooks of the order placement
    open fun onImageUploadStarted() {}

    /**
     * The prescription files are uploaded (retry false) or some of them failed (retry true).
     */
    open fun onImagesUploaded(
        params: HashMap<String, Any?>,
        imagesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        retry: Boolean
    ) {
        onOrderPlacementProgress()
    }

    open fun onOrderPlacementStarted() {}

    open fun onOrderPlacementProgress() {}

    open fun onOrderPlacementFailed(peErrorModel: PeErrorModel?) {
        onOrderPlacementFinished(HashMap(), HashSet(), HashSet(), false)
    }

    open fun onOrderPlaced(response: Any?) {
        onOrderPlacementFinished(HashMap(), HashSet(), HashSet(), true)
    }

    open fun onOrderPlacementFinished(
        params: HashMap<String, Any>,
        imagesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        isOrderSuccess: Boolean
    ) {
        backPressLocked = false
    }
    //endregion

    //region OrderPlaceBaseInterface
    override fun onImageUploadStart() {
        onImageUploadStarted()
    }

    override fun onAllImagesUploadedSuccess(
        map: HashMap<String, Any>?,
        imagesIdsToAddToParams: HashSet<String>,
        isOnlyPresOrder: Boolean,
        baseActivity: BaseActivity<*>
    ) {
        onImagesUploaded(HashMap<String, Any?>(map ?: HashMap()), HashSet(), imagesIdsToAddToParams, false)
        super.onAllImagesUploadedSuccess(map, imagesIdsToAddToParams, isOnlyPresOrder, baseActivity)
    }

    override fun onImageUploadFail(
        requestData: HashMap<String, Any>?,
        filesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        isOnlyPresOrder: Boolean
    ) {
        onImagesUploaded(HashMap<String, Any?>(requestData ?: HashMap()), filesFailedToUpload, uploadedIds, true)
        onOrderPlacementFinished(requestData ?: HashMap(), filesFailedToUpload, uploadedIds, false)
    }

    override fun onGenerateS3UrlPIWebviewFailed(imagePaths: HashSet<String>?, uploadedIds: HashSet<String>?, activity: BaseActivity<*>) {
        onOrderPlacementFinished(HashMap(), imagePaths ?: HashSet(), uploadedIds ?: HashSet(), false)
    }

    override fun onPlaceOrderStart() {
        onOrderPlacementStarted()
    }

    override fun onPlaceOrderSuccess(any: Any?) {
        onOrderPlaced(any)
    }

    override fun onPlaceOrderFail(errorModel: PeErrorModel?) {
        onOrderPlacementFailed(errorModel)
    }
    //endregion

    /**
     * A retry button of the error view: its onClick runs the request again.
     */
    open class RetryClickListener : BaseActivity.ViewRetryListener()
}
