/*
 * Builds WebView responses that serve local files in place of network resources, taking the MIME
 * type from the file extension. A missing file yields null instead of a response.
 */
package com.pe.filedownload.util

import android.webkit.WebResourceResponse
import java.io.File
import java.io.FileInputStream
import java.util.HashMap

abstract class WebViewResourceMappingHelper {

    companion object {
        fun getWebResourceResponseFromFile(file : File, encoding: String) : WebResourceResponse? {
            return if (file.exists()) {
                // The stream is handed open to the response and is not closed here.
                val `is` = FileInputStream(file)
                val path = file.absolutePath
                val ext = WebViewResourceMappingHelper.getFileExt(path)
                val mime = WebViewResourceMappingHelper.getMimeType(ext)
                val header: MutableMap<String, String> = HashMap()
                // Lets any origin read the served file.
                header["Access-Control-Allow-Origin"] = "*"
                WebResourceResponse(mime, encoding, 200, "OK", header, `is`)
            } else {
                null
            }
        }

        fun getFileExt(path: String): String {
            // Takes everything after the last dot, so "/x/app.min.js" gives "js"; with no dot,
            // lastIndexOf is -1 and the whole path comes back.
            return path.substring(path.lastIndexOf(".") + 1, path.length)
        }

        fun getMimeType(ext: String?): String {
            // Extensions not listed below, and null, map to an empty string.
            var mime = ""

            when (ext) {
                "js" -> mime = "text/javascript"
                "css" -> mime = "text/css"
                "jpg" -> mime = "image/jpeg"
                "png" -> mime = "image/png"
                "ico" -> mime = "image/x-icon"
                "woff" -> mime = "application/x-font-opentype"
                "eot" -> mime = "application/x-font-opentype"
                "ttf" -> mime = "application/x-font-opentype"
                "html" -> mime = "text/html"
            }

            return mime
        }
    }
}
