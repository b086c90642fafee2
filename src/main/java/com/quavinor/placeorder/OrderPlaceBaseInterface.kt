/*
 * Gathers local image and PDF paths, gets presigned upload URLs for them, PUTs each file to its
 * URL, and then either places an order or hands the URL response back to a suspended caller. In
 * the order path, retryPlaceOrder starts generateUrlsAndUploadFiles. Its callback uploads all
 * files in parallel on the IO dispatcher and, when every upload succeeds, passes the returned keys
 * through onAllImagesUploadedSuccess into the request map. placeOrder then sends that map through
 * the activity's OrderPlaceViewModel. The webview path suspends in
 * generateUrlsAndUploadFilesPIWebview until the uploads finish and resumes with the URL response.
 * Failed uploads are reported through onImageUploadFail and a retry dialog.
 */
package com.quavinor.placeorder

import android.content.DialogInterface
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.helper.web.PeErrorCodes
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.interfaces.GenerateS3UrlsCallback
import com.quavinor.interfaces.GenerateS3UrlsCallbackWebIntegration
import com.quavinor.models.GenerateS3UrlsModel
import com.quavinor.neworderflow.cart.view.adapter.CartUtils
import com.quavinor.utils.BitmapUtils
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.singular.sdk.Singular
import java.io.File
import java.util.Stack
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Implementers must provide onImageUploadFail and onGenerateS3UrlPIWebviewFailed. Every other
 * public member has a body, and the private members hold the upload and order logic that all
 * implementers share.
 */
interface OrderPlaceBaseInterface {
    /**
     * Called before the retry dialog appears, with the paths that failed and the keys collected so
     * far. When the webview path calls it, requestData is null and isOnlyPresOrder is false.
     */
    fun onImageUploadFail(
        requestData: HashMap<String, Any>?,
        filesFailedToUpload: HashSet<String>,
        uploadedIds: HashSet<String>,
        isOnlyPresOrder: Boolean
    )

    /**
     * Default success step for the order path. imagesIdsToAddToParams holds the upload keys,
     * including any kept from earlier attempts, and these are written into the map before the
     * order is sent.
     */
    fun onAllImagesUploadedSuccess(
        map: HashMap<String, Any>?,
        imagesIdsToAddToParams: HashSet<String>,
        isOnlyPresOrder: Boolean,
        baseActivity: BaseActivity<*>
    ) {
        val mapWithImgOrPdf = addImagesAndPdfsJsonIfRequired(map, imagesIdsToAddToParams)
        placeOrder(mapWithImgOrPdf, isOnlyPresOrder, baseActivity)
    }

    /**
     * Called when the user taps the error dialog after the webview URL request returned no data,
     * or a count that differs from the file count. The suspended caller is cancelled right after.
     */
    fun onGenerateS3UrlPIWebviewFailed(imagePaths: HashSet<String>?, uploadedIds: HashSet<String>? , activity : BaseActivity<*>)

    fun onPlaceOrderSuccess(any: Any?) {}

    fun onPlaceOrderFail(errorModel: PeErrorModel?) {}

    fun onS3UrlsGenerated() {}

    fun onSingleImageUploadSuccess() {}

    fun onPlaceOrderStart() {}

    fun onImageUploadStart() {}

    /**
     * Returns null without any network call when the set is null or empty. Otherwise it suspends
     * until every file is uploaded and returns the GenerateS3UrlsModel response, possibly after
     * user retries.
     */
    suspend fun uploadUserImagesToS3AndGetS3UrlsPIWebview(activity: BaseActivity<*>, filesToUpload: HashSet<String>?): Any? {
        Commons.hideKeyBoard(activity, null)
        if (filesToUpload != null && filesToUpload.isNotEmpty()) {
            return generateUrlsAndUploadFilesPIWebview(filesToUpload, null, activity)
        }
        return null
    }

    /**
     * Serves both the first attempt and retries. With uploadFiles true and a non-empty set, the
     * paths are uploaded first; otherwise uploadedFileIds, the keys already on the server, go
     * straight into the request. For example, a retry after C failed among A, B and C passes
     * filesToUpload {C} with uploadedFileIds holding the keys of A and B.
     */
    fun retryPlaceOrder(
        requestData: HashMap<String, Any>?,
        filesToUpload: HashSet<String>?,
        uploadedFileIds: HashSet<String>,
        isOnlyPresOrder: Boolean,
        uploadFiles: Boolean,
        baseActivity: BaseActivity<*>
    ) {
        if (uploadFiles && filesToUpload != null && filesToUpload.isNotEmpty()) {
            generateUrlsAndUploadFiles(
                filesToUpload, uploadedIds = uploadedFileIds, map = requestData, isOnlyPresOrder,baseActivity
            )
        } else {
            // The request lists uploadedFileIds here, so paths in filesToUpload are not sent when
            // uploadFiles is false.
            val mapWithImgOrPdf = addImagesAndPdfsJsonIfRequired(requestData, filesToUpload = uploadedFileIds)
            placeOrder(mapWithImgOrPdf, isOnlyPresOrder, baseActivity)
        }
    }

    private fun placeOrder(dataWithImages: HashMap<String, Any>?, isOnlyPresOrder: Boolean, activity: BaseActivity<*>) {
        onPlaceOrderStart()
        if (isOnlyPresOrder) {
            placeOrderOnlyPrescription(dataWithImages, activity)
        } else {
            placeOrderWithCart(dataWithImages, activity)
        }
    }

    /**
     * Mutates and returns the given map. Entries are split by BitmapUtils.isPdfFile: for {a.jpg,
     * b.pdf}, imagesNames becomes the JSON array text of [a.jpg] and pdfFiles that of [b.pdf]. A
     * key is written only when its group is non-empty. An empty or null set returns the map
     * unchanged, while a non-empty set with a null map returns null.
     */
    private fun addImagesAndPdfsJsonIfRequired(
        dataWithImages: HashMap<String, Any>?,
        filesToUpload: HashSet<String>?
    ): HashMap<String, Any>? {
        val map = filesToUpload?.groupBy { BitmapUtils.isPdfFile(it) }
        if (!filesToUpload.isNullOrEmpty()) {
            dataWithImages?.let {
                map?.get(false)?.let { nonPdfs -> it["imagesNames"] = convertToJsonString(nonPdfs) }
                map?.get(true)?.let { pdfs -> it["pdfFiles"] = convertToJsonString(pdfs) }
                return it
            }
            return null

        } else {
           return dataWithImages
        }
    }

    /**
     * Produces JSON array text rather than a list, with the names in iteration order.
     */
    private fun convertToJsonString(filenames: List<String>): String {
        val jsonArray = JSONArray()
        filenames.forEach {
            jsonArray.put(it)
        }
        return jsonArray.toString()
    }

    /**
     * Suspending twin of generateUrlsAndUploadFiles for the webview flow: instead of placing an
     * order, it resumes the caller with the URL response once every file is up. A failed upload
     * leads to a retry dialog whose retry runs this whole function again and resumes with that
     * result, so the caller keeps waiting across retries.
     */
    private suspend fun generateUrlsAndUploadFilesPIWebview(filePaths: HashSet<String>, uploadedIds: HashSet<String>? = null, activity: BaseActivity<*>): Any? {
        return suspendCancellableCoroutine {cont ->
            onImageUploadStart()
            // Records that the URL callback has been entered, so the cancellation handler below
            // does not run it a second time.
            val callbackRan = AtomicBoolean(false)
            val generateUrlsCallback = object : GenerateS3UrlsCallbackWebIntegration {
                override fun useS3UploadMechanism(generated: GenerateS3UrlsModel?) {
                    callbackRan.set(true)
                    onS3UrlsGenerated()
                    // The URL list must hold one entry per path. A null model, null data or a
                    // different size goes to the error branch.
                    if (generated?.data != null && generated.data.size == filePaths.size) {
                        // An entry counts as a PDF URL when its type is non-empty and contains pdf
                        // in any case; the rest serve images.
                        val pdfUrlGenerated = generated.data?.groupBy { !TextUtils.isEmpty(it.type) && it.type.contains("pdf", true) }
                        // Stack is synchronized, so concurrent pops from the upload coroutines
                        // each take a distinct entry. If the server typed fewer PDF URLs than
                        // there are PDF paths, pop throws EmptyStackException, which the catch
                        // below records as a failed file.
                        val pdfUrlList = Stack<GenerateS3UrlsModel.Data>()
                        val nonPdfUrlList = Stack<GenerateS3UrlsModel.Data>()
                        pdfUrlGenerated?.get(true)?.let { pdfUrlList.addAll(it) }
                        pdfUrlGenerated?.get(false)?.let { nonPdfUrlList.addAll(it) }

                        // Both sets are filled from several IO threads, so every add is wrapped in
                        // synchronized on the set itself.
                        val failedItems = HashSet<String>()
                        val uploadedItems = HashSet<String>()
                        activity.lifecycle.coroutineScope.launch {
                            // The async body ends only after all its child launches finish, so
                            // await waits for every upload; each launch handles one path.
                            activity.lifecycle.coroutineScope.async(Dispatchers.IO) {
                                filePaths.forEach {
                                    launch {
                                        try {
                                            // because 'pop' removes the generated url from data list
                                            val urlData: GenerateS3UrlsModel.Data = if (BitmapUtils.isPdfFile(it)) {
                                                pdfUrlList.pop()
                                            } else {
                                                nonPdfUrlList.pop()
                                            }
                                            val uploadFile = uploadFile(it, urlData)
                                            // A non-null key means a 2xx response; the key, not
                                            // the path, is what gets collected.
                                            uploadFile.second?.let { key ->
                                                synchronized(uploadedItems) { uploadedItems.add(key) }
                                                withContext(Dispatchers.Main, block = {
                                                    onSingleImageUploadSuccess()
                                                })
                                            } ?: run {
                                                synchronized(failedItems) { failedItems.add(it) }
                                                triggerDebugImageUploadFailEvent(uploadFile.first, activity)
                                            }
                                        } catch (t: Exception) {
                                            // Network exceptions from uploadFile land here as
                                            // well, so one file's failure does not stop the
                                            // others.
                                            synchronized(failedItems) { failedItems.add(it) }
                                            triggerDebugImageUploadFailEvent(t.message, activity)
                                            LogUtils.logError(t)
                                        }
                                    }
                                }
                            }.await()

                            // Runs after every upload has ended; the caller is resumed with the
                            // URL response only when no file failed.
                            if (failedItems.isEmpty()) {
                                // add existing files ids also as there is newly uploaded file's ids as well
                                uploadedIds?.let { uploadedItems.addAll(it) }
                                Singular.event(activity.getString(R.string.upload_rx))
                               cont.resume(generated)
                            } else {
                                // show retry dialog
                                val allUploadedIds = uploadedIds?.apply {
                                    // When uploadedIds was passed in, it is grown in place, so the
                                    // retry below passes the enlarged set.
                                    this.addAll(uploadedItems)
                                } ?: uploadedItems
                                // requestData is null because this path holds no order map.
                                onImageUploadFail(null, failedItems, allUploadedIds, false)
                                val peErrorModel = PeErrorModel(PeErrorCodes.GENERIC)
                                peErrorModel.shouldRetry = true
                                activity.loadErrorDialog(peErrorModel, object : BaseActivity.DialogRetryListener() {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        super.onClick(dialog, which)
                                        // The retry uploads all the files again and hands their
                                        // URLs to the waiting caller.
                                        activity.lifecycle.coroutineScope.launch {
                                            cont.resume(generateUrlsAndUploadFilesPIWebview(filePaths, uploadedIds, activity))
                                        }
                                    }
                                })
                            }
                        }
                    } else {
                        val peErrorModel = PeErrorModel(PeErrorCodes.GENERIC)
                        activity.loadErrorDialog(peErrorModel, object : BaseActivity.DialogRetryListener() {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                super.onClick(dialog, which)
                                onGenerateS3UrlPIWebviewFailed(filePaths, uploadedIds, activity)
                                // After cancel, the invokeOnCancellation handler runs but finds
                                // callbackRan already set, so the callback is not entered again.
                                cont.cancel()
                            }
                        })
                    }
                }
            }

            // Holds only the PDF paths, so the first count below is the number of non-PDF paths.
            // With three paths of which one is a PDF, the call receives 2 and 1.
            val pdfsAndImagesSplit = ArrayList<String>().apply { filePaths.forEach { if (BitmapUtils.isPdfFile(it)) add(it) } }
            // On cancellation before the URLs arrive, while the screen is alive, the callback runs
            // with null, which takes the mismatch branch and shows the generic error dialog.
            cont.invokeOnCancellation {
               if (!callbackRan.get() && activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                   generateUrlsCallback.useS3UploadMechanism(null)
               }
            }
            // The continuation stays suspended until the callback above resumes it or the dialog
            // cancels it.
            CartUtils.makeGenerateS3UrlsApiCallForWeb(
                filePaths.size - pdfsAndImagesSplit.size,
                pdfsAndImagesSplit.size,
                generateUrlsCallback
            )

        }
    }

    /**
     * Callback-driven order path: it requests one presigned URL per path and uploads each file in
     * parallel. It then either continues to onAllImagesUploadedSuccess or reports the failures and
     * offers a retry limited to the failed paths.
     */
    private fun generateUrlsAndUploadFiles(
        filePaths: HashSet<String>,
        uploadedIds: HashSet<String>? = null,
        map: HashMap<String, Any>?,
        isOnlyPresOrder: Boolean,
        activity: BaseActivity<*>
    ) {
        onImageUploadStart()
        // The callback receives an untyped value, which is cast to a nullable list of URL entries.
        val generateUrlsCallback = GenerateS3UrlsCallback { s3PreSignedUrls ->
            @Suppress("UNCHECKED_CAST")
            val generated = s3PreSignedUrls as List<GenerateS3UrlsModel.Data>?
            onS3UrlsGenerated()
            // As in the webview path, the list size must equal the number of paths.
            if (generated != null && generated.size == filePaths.size) {
                val pdfUrlGenerated = generated.groupBy { !TextUtils.isEmpty(it.type) && it.type.contains("pdf", true) }
                val pdfUrlList = Stack<GenerateS3UrlsModel.Data>()
                val nonPdfUrlList = Stack<GenerateS3UrlsModel.Data>()
                pdfUrlGenerated[true]?.let { pdfUrlList.addAll(it) }
                pdfUrlGenerated[false]?.let { nonPdfUrlList.addAll(it) }

                val failedItems = HashSet<String>()
                val uploadedItems = HashSet<String>()


                // Runs in the activity's lifecycle scope, so uploads still in flight are
                // cancelled, and no order is placed, once the activity is destroyed.
                activity.lifecycle.coroutineScope.launch {
                    activity.lifecycle.coroutineScope.async(Dispatchers.IO) {
                        filePaths.forEach {
                            launch {
                                try {
                                    // because 'pop' removes the generated url from data list
                                    val urlData: GenerateS3UrlsModel.Data = if (BitmapUtils.isPdfFile(it)) {
                                        pdfUrlList.pop()
                                    } else {
                                        nonPdfUrlList.pop()
                                    }
                                    val uploadFile = uploadFile(it, urlData)
                                    uploadFile.second?.let { key ->
                                        synchronized(uploadedItems) { uploadedItems.add(key) }
                                        withContext(Dispatchers.Main, block = {
                                            onSingleImageUploadSuccess()
                                        })
                                    } ?: run {
                                        synchronized(failedItems) { failedItems.add(it) }
                                        triggerDebugImageUploadFailEvent(uploadFile.first, activity)
                                    }
                                } catch (t: Exception) {
                                    synchronized(failedItems) { failedItems.add(it) }
                                    triggerDebugImageUploadFailEvent(t.message, activity)
                                    LogUtils.logError(t)
                                }
                            }
                        }
                    }.await()

                    // finish off with posting order
                    if (failedItems.isEmpty()) {
                        // add existing files ids also as there is newly uploaded file's ids as well
                        uploadedIds?.let { uploadedItems.addAll(it) }
                        // Order placement starts before the upload analytics event is sent.
                        onAllImagesUploadedSuccess(map, uploadedItems, isOnlyPresOrder, activity)
                        Singular.event(activity.getString(R.string.upload_rx))
                    } else {
                        // show retry dialog
                        val allUploadedIds = uploadedIds?.apply {
                            // When uploadedIds was passed in, it is updated in place and reused as
                            // allUploadedIds.
                            this.addAll(uploadedItems)
                        } ?: uploadedItems
                        onImageUploadFail(map, failedItems, allUploadedIds, isOnlyPresOrder)
                        val peErrorModel = PeErrorModel(PeErrorCodes.GENERIC)
                        peErrorModel.shouldRetry = true
                        activity.loadErrorDialog(peErrorModel, object : BaseActivity.DialogRetryListener() {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                super.onClick(dialog, which)
                                // Retries only failedItems, carrying allUploadedIds so earlier
                                // keys are kept. With files A, B and C and only C failing, the
                                // next round uploads C alone and, if it succeeds, places the order
                                // with all three keys.
                                retryPlaceOrder(map, failedItems, allUploadedIds, isOnlyPresOrder, true, activity)
                            }
                        })
                    }
                }
            } else {
                val peErrorModel = PeErrorModel(PeErrorCodes.GENERIC)
                activity.loadErrorDialog(peErrorModel, object : BaseActivity.DialogRetryListener() {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        super.onClick(dialog, which)
                        // A mismatched URL list retries the whole set with the same uploadedIds,
                        // starting again from the URL request.
                        generateUrlsAndUploadFiles(filePaths, uploadedIds, map, isOnlyPresOrder, activity)
                    }
                })
            }
        }

        val pdfsAndImagesSplit = ArrayList<String>().apply { filePaths.forEach { if (BitmapUtils.isPdfFile(it)) add(it) } }
        CartUtils.makeGenerateS3UrlsApiCall(
            filePaths.size - pdfsAndImagesSplit.size,
            pdfsAndImagesSplit.size,
            generateUrlsCallback
        )
    }

    private fun placeOrderWithCart(map: HashMap<String, Any>?, activity: BaseActivity<*>) {
        // ViewModelProvider(activity) returns the activity-scoped OrderPlaceViewModel, so every
        // attempt reuses one instance while observing the LiveData of its own request.
        val placeOrderViewModel = ViewModelProvider(activity).get(OrderPlaceViewModel::class.java)
        val placeOrderData = placeOrderViewModel.placeOrderRequest(map)

        placeOrderData.observe(activity, {
            it?.let {
                // Any non-null result without a response is treated as a failure here, even when
                // errorModel is null.
                if (it.response != null) {
                    onPlaceOrderSuccess(it.response)
                } else {
                    activity.loadErrorDialog(it.errorModel, object : BaseActivity.DialogRetryListener() {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            super.onClick(dialog, which)
                            // The dialog's retry calls this method again, which sends a new
                            // request and adds a new observer for it.
                            placeOrderWithCart(map, activity)
                        }
                    })
                    onPlaceOrderFail(it.errorModel)
                }
            }
        })
    }

    private fun placeOrderOnlyPrescription(map: HashMap<String, Any>?, activity: BaseActivity<*>) {
        val placeOrderViewModel = ViewModelProvider(activity).get(OrderPlaceViewModel::class.java)
        val placeOrderData = placeOrderViewModel.postOrderWithPrescriptions(map)

        placeOrderData.observe(activity, {
            it?.let {
                if (it.response != null) {
                    onPlaceOrderSuccess(it.response)
                } else if (it.errorModel != null) {
                    activity.loadErrorDialog(it.errorModel, object : BaseActivity.DialogRetryListener() {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            super.onClick(dialog, which)
                            placeOrderOnlyPrescription(map, activity)
                        }
                    })
                    onPlaceOrderFail(it.errorModel)
                }
            }
        })
    }

    /**
     * Blocking upload that its callers run on IO threads. Returns the response message paired with
     * data.key on a 2xx status, and with null otherwise; connection and timeout errors are thrown
     * to the caller. Timeouts are 15 seconds to connect and 30 seconds each to read and write.
     */
    private fun uploadFile(filePath: String, data: GenerateS3UrlsModel.Data): Pair<String?, String?> {
        // A fresh client is built for every file.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val file = File(filePath)
        val request = Request.Builder().url(data.url)
            .put(Utils.createFileRequestBody(filePath, file))
            .build()

        // FirebasePerfOkHttpClient.execute runs the call synchronously while recording it for
        // Firebase Performance Monitoring.
        var response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // use closes the response once the status has been read.
        return response.use {
            LogUtils.v("generateS3ResponseCode", response.code.toString())
            if (response.isSuccessful) {
                Pair(response.message, data.key)
            } else {
                Pair(response.message, null)
            }
        }
    }

    /**
     * Sends a CleverTap event named by the debug_image_upload_fail string, carrying the failure
     * message under the ct_message key; the message may be null.
     */
    private fun triggerDebugImageUploadFailEvent(message: String?, activity: BaseActivity<*>) {
        CleverTapManager.getInstance().makeCleverTapEvent(
            hashMapOf(activity.getString(R.string.ct_message) to message),
            QuaviNor.getInstance().getString(R.string.debug_image_upload_fail)
        )
    }
}
