package com.quavinor.webview.services

import com.quavinor.database.DiagnosticCartDbManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Returns null when the cart table yields no data.
suspend fun CoroutineScope.removeCartItemsLoop(): Unit? =
    DiagnosticCartDbManager.getInstance().cartDataFromDb?.forEach {
        // Each event is posted on the main thread, and the loop waits for it, keeping cart order.
        withContext(Dispatchers.Main) {
            removeCartItemEvent(it)
        }
    }
