/*
 * Keeps a local cache of web asset files in an app-specific downloads subfolder and hands them to
 * a WebView as responses. initialise fetches the server's asset list, compares its hash with the
 * list stored in SharedPreferences, downloads the files that are new or missing, saves the new
 * list and deletes files the list no longer names. The singleton holds directoryPath,
 * disableCaching and sharedPreferences as shared state, so most entry points first fill
 * directoryPath from a Context in case initialise has not run. returnFileFromInCache maps a
 * request URL to a cached file by a guessed file name, and returns null on any miss.
 */
package com.pe.filedownload

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.util.Log
import android.webkit.URLUtil
import android.webkit.WebResourceResponse
import com.google.gson.Gson
import com.pe.filedownload.model.AssetFilesItem
import com.pe.filedownload.model.AssetFilesModel
import com.pe.filedownload.util.ResourceHelper
import com.pe.filedownload.util.WebViewResourceMappingHelper
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

object WebAssetApi {
    /**
     * Set by initialise or lazily by the methods that check isInitialized; deleteCachedFiles reads
     * it without that check, so something must set it first.
     */
    private lateinit var directoryPath: String
    private var disableCaching: Boolean = false
    /**
     * Stays null when caching is disabled, so every preference read and write below then does
     * nothing through the safe calls.
     */
    private var sharedPreferences: SharedPreferences? = null
    private var isDebug: Boolean = false
    /**
     * Prefix used by checkForUnusedFilesAndDelete to rebuild an item URL from a cached file name.
     */
    var url: String = "https://assets.example"
        private set

    fun isDebug(isDebug: Boolean){
        this@WebAssetApi.isDebug = isDebug
    }

    fun initialise(
        coroutineScope: CoroutineScope,
        context: Context,
        disableCaching: Boolean,
        exceptionBlock: (Throwable) -> Unit,
    ) {
        this@WebAssetApi.disableCaching = disableCaching
        directoryPath = getFileDirectoryPath(context)
        // With caching off, the cache is only wiped and no network call is made.
        if (disableCaching) {
            deleteCachedFiles()
        } else {
            sharedPreferences = context.getSharedPreferences("web_asset_pref", Context.MODE_PRIVATE)
            // The fetch runs in the caller's scope; a null service or an unsuccessful response
            // wipes the cache, and any thrown error goes to exceptionBlock instead of propagating.
            coroutineScope.launch {
                try {
                    val response =
                        WebAssetRetrofitService.getWebAssetAPIService(context)?.getAssetFilesFromServer()
                    if (response != null && response.isSuccessful) {
                        val webAssetList: AssetFilesModel? = response.body()
                        checkAndStoreTheResponseObject(webAssetList, context)
                    } else {
                        deleteCachedFiles()
                    }
                } catch (e: Throwable) {
                    exceptionBlock(e)
                }
            }
        }

    }

    /**
     * Removes only regular files at the top level of the cache folder, keeping subfolders, then
     * drops the stored list so the next run treats every asset as new.
     */
    fun deleteCachedFiles() {
        val file = File(directoryPath)
        if (file.exists() && file.isDirectory) {
            val listFiles = file.listFiles()
            listFiles?.forEach { cacheFile ->
                if (cacheFile.isDirectory.not() && cacheFile.exists()) {
                    cacheFile.delete()
                }
            }
        }
        if (sharedPreferences?.contains("mainAssetJson") == true) {
            val editor = sharedPreferences?.edit()
            editor?.remove("mainAssetJson")
            editor?.apply()
        }
    }

    fun getFileDirectoryPath(context: Context): String {
        // If getExternalFilesDir returns null, Kotlin's nullable string concatenation yields the
        // relative path "null/web_resource".
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/web_resource"
    }

    suspend fun checkAndStoreTheResponseObject(
        webAssetList: AssetFilesModel?,
        context: Context
    ) {
        val gson = Gson()
        // Gson returns null for a null JSON string, so a first run with nothing stored gives a
        // null previous list.
        val webAssetListFromPreferences: AssetFilesModel? = gson.fromJson(
            sharedPreferences?.getString(
                "mainAssetJson",
                null
            ), AssetFilesModel::class.java
        )
        // Same asset set as the stored one: only fetch files that are still missing
        if (webAssetListFromPreferences?.hash == webAssetList?.hash) {
            // If both the server list and the stored list are null, their null hashes match and
            // this call does nothing.
            checkForIncompleteDownload(webAssetListFromPreferences, context)
            return
        }
        // coroutineScope waits for every launched download before the list is saved; a failing
        // download cancels its siblings and throws out of here, skipping the save and cleanup.
        coroutineScope {
            val file = File(directoryPath)
            if (file.exists().not()) {
                file.mkdir()
            }
            // With no stored list every item is downloaded; otherwise only items that the previous
            // list's data does not contain.
            webAssetList?.data?.forEach { webAssetData ->
                if (webAssetListFromPreferences == null || webAssetListFromPreferences.data?.contains(
                        webAssetData
                    ) == false
                ) {
                    launch {
                        val responseBody: ResponseBody? = downloadFile(webAssetData, context)
                        ResourceHelper.saveFile(responseBody, file, webAssetData.toString())
                    }
                }
            }
        }
        val editor = sharedPreferences?.edit()
        editor?.putString("mainAssetJson", webAssetList.toString())
        editor?.apply()
        // Cleanup runs after the new list is saved and all downloads have finished.
        checkForUnusedFilesAndDelete(webAssetList, context)
    }

    /**
     * Wraps the overload below with the stored list, reporting any error to exceptionBlock.
     */
    suspend fun checkForIncompleteDownload(context: Context, exceptionBlock: (Throwable) -> Unit) {
        try {
            val gson = Gson()
            val webAssetListFromPreferences: AssetFilesModel? = gson.fromJson(
                sharedPreferences?.getString(
                    "mainAssetJson",
                    null
                ), AssetFilesModel::class.java
            )
            checkForIncompleteDownload(webAssetListFromPreferences, context)
        } catch (e: Throwable) {
            exceptionBlock(e)
        }

    }

    suspend fun checkForIncompleteDownload(
        webAssetListFromPreferences: AssetFilesModel?,
        context: Context
    ) {
        coroutineScope {
            if (this@WebAssetApi::directoryPath.isInitialized.not()) {
                directoryPath = getFileDirectoryPath(context)
            }
            val file = File(directoryPath)
            if (file.isDirectory) {
                webAssetListFromPreferences?.data?.forEach { webAssetData ->
                    launch {
                        // Each job takes its own directory listing, and java.io.File equality
                        // compares paths, so an item is refetched only when no file with its exact
                        // path exists.
                        val listFiles = file.listFiles()
                        listFiles?.let {
                            if (it.contains(File(directoryPath + "/" + webAssetData)).not()) {
                                ResourceHelper.saveFile(downloadFile(webAssetData, context), file, webAssetData.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun checkForUnusedFilesAndDelete(
        webAssetList: AssetFilesModel?,
        context: Context
    ) {
        coroutineScope {
            if (this@WebAssetApi::directoryPath.isInitialized.not()) {
                directoryPath = getFileDirectoryPath(context)
            }
            val file = File(directoryPath)
            if (file.isDirectory) {
                val listFiles = file.listFiles()
                listFiles?.forEach { cacheFile ->
                    launch {
                        if (cacheFile.isDirectory.not() && cacheFile.exists()) {
                            // A file is deleted only when the list's data is non-null and lacks an
                            // item built from an empty first field and url plus the file name; a
                            // null list or null data makes the comparison false, so nothing is
                            // deleted.
                            if (webAssetList?.data?.contains(AssetFilesItem("", url+"/"+cacheFile.name)) == false) {
                                cacheFile.delete()
                            }
                        }
                    }
                }
            }
        }
    }


    fun returnFileFromInCache(context: Context, requestUrl: String): WebResourceResponse? {
        if (this@WebAssetApi::directoryPath.isInitialized.not()) {
            directoryPath = getFileDirectoryPath(context)
        }
        val file = File(directoryPath)
        if (disableCaching.not() && file.isDirectory) {
            // The cache lookup relies on this guessed name matching the name a file was saved
            // under.
            val fileName = URLUtil.guessFileName(requestUrl, null, null)
            val requestedFile = File(file,fileName)
            // File equality is path-based, so this is a plain membership test on the top-level
            // listing.
            if (file.listFiles()?.contains(requestedFile) == true) {
                Log.d("cacheFile", requestedFile.name)
                Log.d("threadName", Thread.currentThread().name)
                return try {
                    WebViewResourceMappingHelper.getWebResourceResponseFromFile(requestedFile, "utf-8")
                } catch (e: FileNotFoundException) {
                    // A file removed between listing and opening counts as a cache miss.
                    null
                }
            } else {
                return null
            }
        }
        return null
    }

    /**
     * If directoryPath is unset and context is null, the File constructor below reads the
     * uninitialised property and throws.
     */
    fun saveFile(context: Context?, body: ResponseBody?, fileName: String) {
        if (this@WebAssetApi::directoryPath.isInitialized.not()) {
            context?.let {
                directoryPath = getFileDirectoryPath(it)
            }
        }
        val file = File(directoryPath)
        if (file.exists().not()) {
            file.mkdir()
        }
        ResourceHelper.saveFile(body, file, fileName)
    }

    /**
     * Deletes only top-level regular files whose name matches exactly; an unknown name deletes
     * nothing.
     */
    fun deleteFile(fileName: String, context: Context) {
        if (this@WebAssetApi::directoryPath.isInitialized.not()) {
            directoryPath = getFileDirectoryPath(context)
        }
        val file = File(directoryPath)
        if (file.exists() && file.isDirectory) {
            val listFiles = file.listFiles()
            listFiles?.forEach { cacheFile ->
                if (cacheFile.isDirectory.not() && cacheFile.exists()) {
                    if (cacheFile.name == fileName) {
                        cacheFile.delete()
                    }
                }
            }
        }
    }

    suspend fun downloadFile(
        webAssetData: AssetFilesItem,
        context: Context
    ): ResponseBody? {
        val fileUrl = webAssetData.url
        val service = WebAssetRetrofitService.getWebAssetAPIService(context)
        // Yields null when no service is available or when the response carries no body, which
        // Retrofit returns for unsuccessful calls.
        return service?.downloadFile(fileUrl)?.body()
    }
}
