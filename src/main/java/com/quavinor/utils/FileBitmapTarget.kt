/*
 * A Glide target that writes a loaded bitmap into a given file as JPEG and hides the activity's
 * progress indicator once the write ends or the load is cleared. The compress and write happen on
 * the IO dispatcher inside the activity's lifecycle scope, then control returns to Main to update
 * the UI.
 */
package com.quavinor.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavinor.base.BaseActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileBitmapTarget(private val activity: BaseActivity<*>, private val imageFile: File) :
    CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // Clearing the load still hides progress, so the indicator is not left showing.
        activity.showProgress(false)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Waits until the activity is at least STARTED; the work is cancelled with the activity's
        // lifecycle.
        activity.lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                try {
                    val bos = ByteArrayOutputStream()
                    // Quality 100, with the whole encoded image buffered in memory before it is
                    // written.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    // Returns false if the file exists; the stream below overwrites it anyway.
                    imageFile.createNewFile()
                    FileOutputStream(imageFile).use { fos ->
                        fos.write(bos.toByteArray())
                    }

                } catch (e: Exception) {
                    LogUtils.logError(e)
                } finally {
                    // Runs on Main whether the write succeeded or failed.
                    withContext(Dispatchers.Main) {
                        activity.showProgress(false)
                    }
                }
            }
        }
    }
}
