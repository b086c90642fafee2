/*
 * Single no-argument callback, onComplete, signalled when an in-app review flow finishes.
 */
package com.quavinor.interfaces

interface GoogleInAppReviewCallback {
    fun onComplete()
}
