/*
 * Copies the cart's previous test details into preferences on the IO dispatcher. A non-empty list
 * is saved as Gson JSON under previous_test_details; a null or empty list removes the key instead.
 */
package com.quavinor.webview.services

import com.google.gson.Gson
import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel
import com.quavinor.helper.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.refreshDxCartPreviousTests(data: DiagnosticCartModel.Data) =
        withContext(Dispatchers.IO) {
                // apply returns data itself, so the suspend call yields the model it was given.
                data.apply {
                        this.previousTestDetails?.takeIf { it.isNotEmpty() }?.let {
                                PreferenceHelper.addString(
                                        "previous_test_details",
                                        Gson().toJson(this.previousTestDetails)
                                )
                        } ?: PreferenceHelper.removeKey("previous_test_details")
                }
        }
