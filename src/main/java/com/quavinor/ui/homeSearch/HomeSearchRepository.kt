package com.quavinor.ui.homeSearch

import android.content.Context
import android.content.SharedPreferences
import com.quavinor.app.QuaviNor

/**
 * What the home search bar shows: the image or Lottie file that DownloadImageWorker saved for it, with its
 * extension and source URL, kept in the app's preferences.
 */
class HomeSearchRepository {

    private val preferences: SharedPreferences =
        QuaviNor.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun putLottieImageJson(filePath: String?) = put(KEY_FILE, filePath)

    fun putLottieAnimation(isLottie: Boolean) = preferences.edit().putBoolean(KEY_IS_LOTTIE, isLottie).apply()

    fun putFileExtension(fileExtension: String?) = put(KEY_EXTENSION, fileExtension)

    fun putImageUrl(imageUrl: String?) = put(KEY_IMAGE_URL, imageUrl)

    private fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        private const val PREFERENCES = "home_search_repository"
        private const val KEY_FILE = "search_file"
        private const val KEY_IS_LOTTIE = "search_is_lottie"
        private const val KEY_EXTENSION = "search_file_extension"
        private const val KEY_IMAGE_URL = "search_image_url"
    }
}
