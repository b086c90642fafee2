/*
 * Keeps five splash values in one private preferences file; each setter writes its own key with an
 * asynchronous apply(), and each getter falls back to null, or to false for the Lottie flag, when
 * nothing was stored.
 */
package com.quavinor.ui.splash.repository

import android.content.Context
import android.content.SharedPreferences
import com.quavinor.app.QuaviNor

/**
 * What the splash screen shows: the image or Lottie file that DownloadImageWorker saved for it, with its
 * extension, background colour and source URL, kept in the app's preferences.
 */
class SplashRepository {

    /**
     * Opened when the repository is constructed, so a repository can only be built once
     * QuaviNor.getInstance() returns an instance.
     */
    private val preferences: SharedPreferences =
        QuaviNor.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun putLottieImageJson(filePath: String?) = put(KEY_FILE, filePath)

    fun putLottieAnimation(isLottie: Boolean) = preferences.edit().putBoolean(KEY_IS_LOTTIE, isLottie).apply()

    fun putFileExtension(fileExtension: String?) = put(KEY_EXTENSION, fileExtension)

    fun putBgColor(bgColor: String?) = put(KEY_BG_COLOR, bgColor)

    fun putImageUrl(imageUrl: String?) = put(KEY_IMAGE_URL, imageUrl)

    fun getLottieImageJson(): String? = preferences.getString(KEY_FILE, null)

    fun isLottieAnimation(): Boolean = preferences.getBoolean(KEY_IS_LOTTIE, false)

    fun getFileExtension(): String? = preferences.getString(KEY_EXTENSION, null)

    fun getBgColor(): String? = preferences.getString(KEY_BG_COLOR, null)

    fun getImageUrl(): String? = preferences.getString(KEY_IMAGE_URL, null)

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a put already sees the new value; a null value removes the key, and the getter
     * then returns null again.
     */
    private fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    companion object {
        private const val PREFERENCES = "splash_repository"
        private const val KEY_FILE = "splash_file"
        private const val KEY_IS_LOTTIE = "splash_is_lottie"
        private const val KEY_EXTENSION = "splash_file_extension"
        private const val KEY_BG_COLOR = "splash_bg_color"
        private const val KEY_IMAGE_URL = "splash_image_url"
    }
}
