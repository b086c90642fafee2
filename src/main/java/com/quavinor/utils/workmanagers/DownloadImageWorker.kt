/*
 * Downloads one asset named by the work input data and records it in either the splash or the
 * search repository. doWork runs downloadImage, which switches to the IO dispatcher and reads the
 * URL, file name, Lottie flag, extension, origin tag and background colour from inputData. It then
 * fetches the body through WebAssetRetrofitService, writes it with
 * FileUtils.generateSplashImageFile, and saves the file and its metadata in the repository chosen
 * by the "from_download_work" tag.
 */
package com.quavinor.utils.workmanagers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pe.filedownload.WebAssetRetrofitService
import com.quavinor.ui.homeSearch.HomeSearchRepository
import com.quavinor.ui.splash.repository.SplashRepository
import com.quavinor.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("BlockingMethodInNonBlockingContext")
class DownloadImageWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        downloadImage()
        return Result.success()
    }

    companion object {
        @JvmField
        val TAG = DownloadImageWorker::class.java.simpleName
    }

    suspend fun downloadImage() {
        withContext(Dispatchers.IO) {
            val imageUrl = inputData.getString("data_image_url")
            val fileName = inputData.getString("data_file_name")
            val isLottie = inputData.getBoolean("is_lottie_animation", false)
            // Missing optional strings fall back to empty, so the tag comparison and repository
            // puts below always get non-null values.
            val fileExtension = inputData.getString("data_file_extension") ?: ""
            val fromDownloadWork = inputData.getString("from_download_work") ?: ""
            val bgColor = inputData.getString("data_bg_color") ?: ""

            // With no URL there is nothing to fetch, so the block ends here without writing
            // anything.
            imageUrl ?: return@withContext
            val responseBody =
                WebAssetRetrofitService.getWebAssetAPIService(context)?.downloadFile(imageUrl)
                    ?.body() ?: return@withContext
            // Lottie assets are saved as "json" whatever data_file_extension says. For example,
            // isLottie true with extension "png" writes a json file, while putFileExtension still
            // records "png".
            val file = FileUtils.generateSplashImageFile(
                context,
                responseBody,
                fileName,
                if (isLottie) "json" else fileExtension
            )

            // Any other tag, including the empty default, still writes the file but updates
            // neither repository. Only the splash branch stores the background colour.
            if (fromDownloadWork == "type_splash") {
                SplashRepository().apply {
                    putLottieImageJson(file)
                    putLottieAnimation(isLottie)
                    putFileExtension(fileExtension)
                    putBgColor(bgColor)
                    putImageUrl(imageUrl)
                }
            } else if (fromDownloadWork == "type_search") {
                HomeSearchRepository().apply {
                    putLottieImageJson(file)
                    putLottieAnimation(isLottie)
                    putFileExtension(fileExtension)
                    putImageUrl(imageUrl)
                }
            }
        }
    }
}
