/*
 * Opens a buffered stream on a stored asset file. FileUtils.getImagePath builds its path from the
 * given file, the name and the extension saved in preferences under fileExtensionKey.
 */
package com.quavinor.utils.workmanagers

import com.quavinor.helper.PreferenceHelper
import com.quavinor.utils.FileUtils
import com.quavinor.utils.LogUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object LottieImageInitializer {

    fun getLottieImageInputStream(fileName: String, fileExtensionKey: String, file: File?): InputStream? {
        return try {
            val bread = BufferedInputStream(FileInputStream(FileUtils.getImagePath(file, fileName, PreferenceHelper.getString(fileExtensionKey))))
            bread
        } catch (e: Throwable) {
            LogUtils.logError(e)
            null
        }
    }

}
