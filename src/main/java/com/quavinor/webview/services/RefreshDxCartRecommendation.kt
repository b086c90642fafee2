/*
 * On the IO dispatcher, saves the upsell model's recommendation selection timestamp as a long
 * preference. A null timestamp removes the key instead, so no earlier timestamp is left in
 * storage.
 */
package com.quavinor.webview.services

import com.quavinor.diagnostics.model.cartmodel.UpsellModel
import com.quavinor.helper.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebViewService.refreshDxCartRecommendation(upsellModel: UpsellModel) =
        withContext(Dispatchers.IO) {
                upsellModel.recommendationSelectionTimestamp?.let { recommendationSelectionTimestamp ->
                        PreferenceHelper.addLong(
                                "recommendation_selection_timestamp",
                                recommendationSelectionTimestamp.toLong()
                        )
                } ?: PreferenceHelper.removeKey("recommendation_selection_timestamp")
        }
