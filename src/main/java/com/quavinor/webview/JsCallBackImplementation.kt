package com.quavinor.webview

import android.text.TextUtils
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JsCallBackImplementation {
    fun runAsync(jsonParams: String?, funcName: String, callbackId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // invokes the requested method by name, with the json params when present
                try {
                    if (TextUtils.isEmpty(jsonParams)) {
                        this@JsCallBackImplementation.javaClass.getMethod(funcName)
                            .invoke(this@JsCallBackImplementation)
                    } else {
                        this@JsCallBackImplementation.javaClass
                            .getMethod(funcName, String::class.java)
                            .invoke(this@JsCallBackImplementation, jsonParams)
                    }
                } catch (e: InvocationTargetException) {
                    jsResolve(callbackId, false, e.cause.toString())
                } catch (e: Exception) {
                    jsResolve(callbackId, false, e.toString())
                }
            }
        }
    }
}
