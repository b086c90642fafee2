/*
 * Writes a downloaded response body into the app's internal files directory and builds matching
 * file handles, naming each file as "name.format".
 */
package com.quavinor.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

object FileUtils {
    val TAG = FileUtils::class.java.simpleName

    fun generateSplashImageFile(context: Context?, body: ResponseBody?, fileName:String?,format:String?):String {
        try {
            val filePath = "$fileName.$format"
            val file = File(context?.filesDir, filePath)
            // createNewFile keeps an existing file, and the stream then overwrites it from the
            // start.
            file.createNewFile()
            var fos = FileOutputStream(file)
            fos.use {
                fos.write(body?.bytes())
                fos.flush()
                fos?.close()
            }
            return file.absolutePath
        }catch (ex:java.lang.Exception){
            ex.printStackTrace()
            // On any exception the callers get an empty string instead of a path.
            return ""
        }

    }

    fun getImagePath(dir: File?,fileName:String?,format:String?):File{
        val filePath = "$fileName.$format"
        return File(dir, filePath)
    }

}
