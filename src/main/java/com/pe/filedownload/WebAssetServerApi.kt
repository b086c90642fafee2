/*
 * Declares Retrofit endpoints that stream a file from any URL and fetch the asset manifest.
 */
package com.pe.filedownload

import com.pe.filedownload.model.AssetFilesModel

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface WebAssetServerApi {

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @GET("/dist/webview-assets.json")
    suspend fun getAssetFilesFromServer(): Response<AssetFilesModel>

}
