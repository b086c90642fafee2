/*
 * Runs the loyalty save step for the given string on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package com.quavinor.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToCartWorker(private val addToCart: String?) {

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            AddToCartSaveLoyalty(addToCart).execute()
        }
    }

}
