/*
 * Describes a downloadable asset whose equality and hash depend only on the file name guessed from
 * url, not on filename.
 */
package com.pe.filedownload.model

import android.webkit.URLUtil

class AssetFilesItem(val filename: String,val url: String) {
    override fun equals(other: Any?): Boolean {
        return toString() == other.toString()
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return URLUtil.guessFileName(url, null, null)
    }
}
