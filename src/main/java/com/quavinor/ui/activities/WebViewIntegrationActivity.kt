/*
 * Base activity for a web view that talks to the page's JavaScript. A retry click reloads the
 * current URL. Native results reach the page through jsInterface.invokeJsCallback, using callback
 * ids looked up in callbackIds. JavaScriptInterface.runAsync dispatches a page request to a method
 * found by name through reflection. onDortaRixResponse and runAsync launch on an IO scope but
 * switch to the main thread before calling into the page. Gson type tokens and a logging function
 * that forwards to AppLogger are also declared here.
 */
package com.quavinor.ui.activities

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.quavinor.base.BaseActivity
import com.core.utils.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PaymentModeText
import com.quavinor.models.TopBanners
import com.renvovia.rxpal.databinding.ActivityWebviewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.lang.reflect.InvocationTargetException

abstract class WebViewIntegrationActivity : BaseActivity<ActivityWebviewBinding?>() {

    // Reloads the page currently shown in the web view
    private val clickListener = object : ClickListener() {
        override fun onClick(v: View) {
            super.onClick(v)
            loadUrl(layoutBinding.webView.url)
        }
    }

    /**
     * Reports the response to the page under the isPhonePeReady callback id, using an empty id
     * when none is stored and "{}" when the response is null. The current isPhonePeReady() value
     * is passed as the success flag.
     */
    fun onDortaRixResponse(response: JSONObject?) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                jsInterface?.invokeJsCallback(
                    (callbackIds["isPhonePeReady"] as String?) ?: "",
                    isPhonePeReady(),
                    response?.toString() ?: "{}"
                )
            }
        }
    }

    class JavaScriptInterface(private val activityContext: Activity) {

        suspend fun uploadFiles(
            activity: Activity,
            files: Set<String?>
        ): JsonObject {
            val resultHashMap = JsonObject()
            return resultHashMap
        }

        // Invokes the named method of the JavaScript interface via reflection and
        // reports failures back to the page through the given callback id.
        @Throws(Exception::class)
        fun runAsync(
            args: String, activity: WebViewIntegrationActivity,
            methodName: String, callbackId: String
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    try {
                        // Empty args selects the no-argument method; otherwise the method must
                        // take one String. getMethod finds only public methods and throws
                        // NoSuchMethodException when none matches, which lands in the generic
                        // catch below.
                        if (TextUtils.isEmpty(args)) {
                            activity.jsInterface
                                ?.javaClass
                                ?.getMethod(methodName)?.invoke(
                                    activity.jsInterface
                                )
                        } else {
                            activity.jsInterface?.javaClass
                                ?.getMethod(methodName, String::class.java)?.invoke(
                                    activity.jsInterface, args
                                )
                        }
                    } catch (e: InvocationTargetException) {
                        activity.jsInterface?.invokeJsCallback(
                            callbackId,
                            false,
                            e.cause.toString()
                        )
                    } catch (e: Exception) {
                        activity.jsInterface?.invokeJsCallback(
                            callbackId,
                            false,
                            e.toString()
                        )
                    }
                }
            }
        }

        private fun uploadImages(
            activity: WebViewIntegrationActivity,
            jsInterface: JavaScriptInterface
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // Collects the non-null paths of the uploaded images; the set drops duplicate
                // paths.
                val files: MutableSet<String> = HashSet()
                for (image in MedicineOtcCheckoutFlowModel.uploadedImages) {
                    val path = image.path
                    if (path != null) {
                        files.add(path)
                    }
                }
                // Unlike the other callbacks, this one is invoked from the IO coroutine without
                // switching to the main thread.
                activity.jsInterface?.invokeJsCallback(
                    (activity.callbackIds["uploadImages"] as String?) ?: "",
                    true,
                    Gson().toJson(jsInterface.uploadFiles(activity, files))
                )
            }
        }
    }

    /**
     * These subclasses keep the generic type available at runtime, so Gson can parse JSON into
     * PaymentMode and ArrayList<TopBanners>.
     */
    class PaymentModeTypeToken : TypeToken<PaymentModeText.PaymentMode>()

    class TopBannersListToken : TypeToken<ArrayList<TopBanners>>()

    object LogErrorFunction : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLogger.e(throwable)
        }
    }
}
