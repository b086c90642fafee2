/*
 * Loads remote images into views with Glide and turns camera, gallery and document picks into
 * local, size-limited files for upload. The camera and chooser launchers use request codes 452 and
 * 78, and getCapturedImage branches on those same codes. A camera shot is found again through the
 * file name saved in preferences, while a picked item is first copied into the app's DCIM folder
 * by getDriveFileAbsolutePath. Images then pass through getScaledImage (bounds pass, power-of-two
 * sampling, exact scale, EXIF rotation), optional graying, and are written back over the same path
 * as JPEG, while PDFs are checked against remote-config limits on size and page count. maxWidth
 * and maxHeight are object-wide mutable state that any scaling call may overwrite.
 */
package com.quavinor.utils

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.quavinor.app.QuaviNor
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.ImageModel
import com.quavinor.models.TopBanners
import com.renvovia.rxpal.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object BitmapUtils {
    /**
     * MIME types offered by the PDF picker intent, also used as the ClipData description in
     * createIntentFromUris.
     */
    @JvmField
    val supportedMimeTypes = arrayOf("image/*", "application/pdf")
    /**
     * Lowercase suffixes with the leading dot; isImageFile compares the lowercased suffix from the
     * last dot against these exactly, so ".JPG" matches but ".jpe" does not.
     */
    @JvmField
    val SUPPORTED_IMAGE_EXTENSIONS = arrayOf(".jpeg", ".png", ".jpg", ".heic")
    /**
     * Default bounds for getScaledImage. They are object-wide vars, and getScaledImage replaces
     * them with the remote upload dimensions when those exist, so the new values stay for every
     * later call in the process.
     */
    @JvmField
    var maxWidth = 750f
    @JvmField
    var maxHeight = 997.5f
    /**
     * Loads a banner only after the view has been measured, since the DAM URL is built for
     * view.width. A null banner does nothing.
     */
    @JvmStatic
    fun setBannerImageUsingGlideAndDam(view: ImageView, topBanners: TopBanners?, roundedCorners: Boolean) {
        topBanners ?: return
        val dimen = view.context?.resources?.getDimensionPixelSize(R.dimen.pad_6dp)
        // The listener runs once before the next draw, after layout, so view.width holds the
        // laid-out width rather than 0.
        OneShotPreDrawListener.add(view) {
            val damImageUrl =
                Commons.getDAMImageUrlWithQueryParams(view.context, topBanners.damImages, null, topBanners.image, view.width, 0, "quality_of_medium_image")?.glideUrl()

            val requestBuilder = Glide.with(view.context).load(damImageUrl).apply(RequestOptions().placeholder(R.drawable.image_place_holder))
            // With roundedCorners set, the corner radius is the pad_6dp dimension in pixels. When
            // the context was null, that dimension is null and no rounding transform is given.
            if (roundedCorners) requestBuilder.transform(dimen?.let { RoundedCorners(it) })
            requestBuilder.transition(DrawableTransitionOptions().crossFade(500)).into(view)
        }
    }

    /**
     * Works like the banner loader but for a plain URL. It waits for layout, optionally rewrites
     * the URL through the DAM helper for the view's width, and sets the cache policy from the
     * flags. The memory cache is skipped by default.
     */
    fun setUrlImageUsingGlideAndDam(
        mContext: Context?,
        url: String?,
        imgPrescription: ImageView,
        requestListener: RequestListener<Drawable?>?,
        showDamImage: Boolean = true,
        useDiskCache: Boolean = true,
        skipMemoryCache: Boolean = true,
    ) {
        // A destroyed FragmentActivity is skipped, since Glide cannot start a request for a
        // destroyed activity.
        if (mContext is FragmentActivity && mContext.isDestroyed) {
            return
        }

        imgPrescription.doOnPreDraw {
            // With showDamImage false, the raw URL goes to Glide unchanged. A blank URL becomes a
            // null model through glideUrl.
            val imageUrl = if (showDamImage) {
                Commons.getDAMImageUrlWithQueryParams(mContext, null, null, url, imgPrescription.width, 0, "quality_of_medium_image")
            } else {
                url
            }
            Glide.with(imgPrescription)
                .load(imageUrl?.glideUrl())
                .diskCacheStrategy(if (useDiskCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
                .skipMemoryCache(skipMemoryCache)
                .placeholder(R.drawable.image_place_holder)
                .listener(requestListener)
                .into(imgPrescription)
        }
    }

    /**
     * Turns an activity result into an ImageModel. It returns null on any failure and an
     * ImageModel built from (true, error text) when a PDF breaks the limits. Otherwise it returns
     * a model with the path and, for picked files, the content URI.
     */
    @JvmStatic
    fun getCapturedImage(activity: FragmentActivity, uri: Uri?, requestCode: Int, isConvertToGray: Boolean, isPdpAllowed: Boolean): ImageModel? {
        var fileUri = uri
        val imageModel = ImageModel()
        try {
            var imageFilePath: String? = null
            when (requestCode) {
                // Code 452 is the one openCameraIntent launches with, and the photo was written to
                // DCIM under the name saved in "CAMERA_FILENAME". That preference must therefore
                // still hold the name from the same launch. The URI is cleared so the model
                // carries only the path.
                452 -> {
                    val imgFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), PreferenceHelper.getString("CAMERA_FILENAME"))
                    Commons.sendNewFileBroadcast(activity, imgFile)
                    imageModel.imageName = imgFile.name
                    imageFilePath = imgFile.absolutePath
                    fileUri = null
                }
                // Code 78 is the one openImagePicker launches with. PDFs are refused up front
                // unless allowed, and then the content is copied into app storage. A failed copy
                // returns "", which matches neither check below, so it is logged and rejected.
                78 -> {
                    if (!isPdpAllowed && isPdfFile(fileUri.toString())) return null
                    imageFilePath = getDriveFileAbsolutePath(activity, fileUri!!, isPdfFile(fileUri.toString()))
                    if (!isPdfFile(imageFilePath) && !isImageFile(imageFilePath)) {
                        val requestData = "picturePath -> $imageFilePath"
                        com.quavinor.utils.LogUtils.logError(Exception(requestData))
                        return null
                    }
                }
                else -> fileUri = null
            }
            // Images are scaled and rotated, optionally grayed, and then written over the same
            // file, so the stored copy becomes the upload-sized JPEG.
            if (isImageFile(imageFilePath)) {
                val imageFile = if (imageFilePath != null) File(imageFilePath) else null
                var bitmap = getScaledImage(imageFilePath)
                if (imageFile != null && imageFile.exists()) {
                    if (bitmap == null) return null
                    if (isConvertToGray) {
                        bitmap = loadGrayBitmap(bitmap)
                    }
                    writeBitmapToFile(imageFilePath, bitmap)
                } else {
                    return null
                }
            }
            // For a null path, toString gives "null", which has no dot and is not treated as a
            // PDF. The size and page check uses the content URI, so only PDFs from the picker
            // branch reach it with a URI.
            if (isPdfFile(imageFilePath.toString()) && !isValidSizeAndPagesCount(fileUri, activity)) {
                return ImageModel(true, getPdpValidatorError())
            }

            imageModel.path = imageFilePath
            imageModel.fileUri = fileUri
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
            return null
        }
        return imageModel
    }

    /**
     * Builds the refusal text from the current remote-config limits, so the wording follows those
     * values.
     */
    @JvmStatic
    fun getPdpValidatorError(): String {
        return "We do not support documents with more than ${maxPageCount()} pages & file size greater than ${maxSizeCountInMB()}MB."
    }

    /**
     * Returns true when the document fits both limits, checking size first from the asset
     * descriptor length. For example, with a 5 MB and 10-page limit, a 4.2 MB file of 12 pages
     * passes the size step but fails because 12 is outside 1..10. A null URI gives length 0 and
     * then 0 pages, so it is refused. Any exception escaping to the catch here is logged and the
     * file is counted as valid.
     */
    fun isValidSizeAndPagesCount(fileUri: Uri?, activity: FragmentActivity): Boolean {
        return try {
            // Check file size
            val fileDescriptor = fileUri?.let { activity.contentResolver.openAssetFileDescriptor(it, "r") }
            // The size keeps its fraction, so a 5.9 MB file exceeds a 5 MB limit.
            val lengthInMb: String = ((fileDescriptor?.length ?: 0) / 1024.0 / 1024.0).toString()
            fileDescriptor?.close()
            if (lengthInMb.toDouble() > maxSizeCountInMB()) {
                false
            } else {
                // Check pages count
                val maxPages = maxPageCount()
                val pageCount = countPages(fileUri, activity)
                // A count of 0 from a failed open or parse is outside the range, so unreadable
                // PDFs are refused.
                pageCount in 1..maxPages
            }
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
            true
        }
    }

    /**
     * Both limits are read from remote config as longs and narrowed to Int.
     */
    fun maxPageCount() = QuaviNor.getInstance().firebaseRemoteConfig.getLong("pdf_max_pages_allowed").toInt()
    fun maxSizeCountInMB() = QuaviNor.getInstance().firebaseRemoteConfig.getLong("pdf_max_size_allowed_mb").toInt()

    /**
     * Opens the URI read-only and reads PdfRenderer's page count. Every failure, including a null
     * URI, is logged and gives 0.
     */
    fun countPages(fileUri: Uri?, activity: FragmentActivity): Int {
        return try {
            val fileDescriptor = activity.contentResolver.openFileDescriptor(fileUri!!, "r")
            val pdfRenderer = fileDescriptor?.let {
                try {
                    PdfRenderer(it)
                } catch (e: Exception) {
                    // PdfRenderer takes ownership of the descriptor only once it has been
                    // constructed, so a failing constructor leaves the descriptor to be closed
                    // here before rethrowing.
                    it.close()
                    throw e
                }
            }
            // A failure to open or parse yields 0 pages, which the size and page check rejects.
            val pageCount = pdfRenderer?.pageCount ?: 0
            // Closing the renderer also closes the descriptor it owns.
            pdfRenderer?.close()
            pageCount
        } catch (e: FileNotFoundException) {
            com.quavinor.utils.LogUtils.logError(e)
            0
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
            0
        }
    }

    /**
     * Tests the text after the last dot for "pdf" in any case, by containment, so "a.PDF" and
     * "a.pdfx" are both true. A dot at index 0 or no dot at all, as in ".pdf" or "file", gives
     * false, and null or empty input also gives false.
     */
    @JvmStatic
    fun isPdfFile(filePath: String?): Boolean {
        if (!TextUtils.isEmpty(filePath)) {
            val i = filePath!!.lastIndexOf(".")
            if (i > 0) {
                val extension = filePath.substring(i + 1)
                return extension.contains("pdf", true)
            }
        }
        return false
    }

    /**
     * Unlike isPdfFile, the suffix keeps its dot and must equal one entry exactly after
     * lowercasing in the default locale. For example, "scan.JPG" gives ".jpg" and is true, while
     * "scan.jpg.bak" gives ".bak" and is false.
     */
    fun isImageFile(filePath: String?): Boolean {
        if (!TextUtils.isEmpty(filePath)) {
            val i = filePath!!.lastIndexOf(".")
            if (i > 0) {
                val extension = filePath.substring(i).lowercase(Locale.getDefault())
                return SUPPORTED_IMAGE_EXTENSIONS.contains(extension)
            }
        }
        return false
    }

    /**
     * The path's extension is not consulted: the bitmap is always written as JPEG at quality 100,
     * replacing any existing file at that path.
     */
    @Throws(IOException::class)
    fun writeBitmapToFile(imgPath: String?, rotatedBitmap: Bitmap?) {
        val fos = FileOutputStream(imgPath)
        rotatedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
    }


    /**
     * Helper method to generate camera intent
     */
    @JvmStatic
    fun openCameraIntent(activity: Activity): Uri? {
        // Returns null when any step throws, since the exception is only logged.
        var fileUri: Uri? = null
        try {
            Commons.createDirIfNotExists()
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The name is saved before launching because getCapturedImage rebuilds the same DCIM
            // file from this preference when code 452 returns.
            val capturedImageName = createFileName() + ".jpg"
            PreferenceHelper.addString("CAMERA_FILENAME", capturedImageName)
            val imgFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), capturedImageName)
            fileUri = FileProvider.getUriForFile(QuaviNor.getInstance().applicationContext, "com.renvovia.rxpal.provider", imgFile)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The camera app receives this FileProvider URI as its output target, so the photo
            // lands in the DCIM file named above.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            if (cameraIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(cameraIntent, 452)
            } else {
                Commons.toastShort(activity, activity.resources.getString(R.string.error_unable_to_open_camera))
            }
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
        }
        return fileUri
    }

    /**
     * Opens a chooser for an image from the gallery (allowStorage) or the camera (allowCamera);
     * a picked image comes back with request code 78.
     */
    @JvmStatic
    fun openImagePicker(activity: Activity, allowCamera: Boolean, allowStorage: Boolean) {
        val intents = ArrayList<Intent>()
        if (allowStorage) intents.add(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        if (allowCamera) intents.add(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        if (intents.isEmpty()) return
        // The first intent becomes the chooser's target, and the rest are offered as extra initial
        // entries. With only one flag set, the chooser holds just that intent, and with neither
        // set nothing opens.
        val chooser = Intent.createChooser(intents.removeAt(0), null)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(chooser, 78)
        } else {
            Commons.toastShort(activity, activity.getString(R.string.error_unable_to_open_imagegalerry))
        }
    }

    /**
     * Helper method to get the scaled image from file
     */
    fun getScaledImage(pathName: String?): Bitmap? {
        var bitmapOrginal: Bitmap? = null
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // The path is turned into a file URI so it can be opened through the content resolver.
            // A null path gives a null file, which throws and ends in the catch.
            val fileUri: Uri = (pathName.let { Uri.fromFile(if (it != null) File(it) else null) })
            parcelFileDescriptor = QuaviNor.getInstance().contentResolver.openFileDescriptor(fileUri, "r")
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            var actualHeight = options.outHeight
            var actualWidth = options.outWidth
            val rxImageDimensions = Commons.getUploadRxDimensions()
            // Remote upload dimensions replace the shared bounds when present. A missing width or
            // height keeps the current value.
            if (rxImageDimensions != null) {
                maxHeight = rxImageDimensions.height ?: maxHeight
                maxWidth = rxImageDimensions.width ?: maxWidth
            }
            val imgRatio: Float = actualWidth / actualHeight.toFloat()
            val maxRatio: Float = maxWidth / maxHeight

            // Only larger images shrink, and the limiting side is chosen by comparing aspect
            // ratios. For example, 3000x4000 against 750x997.5 gives imgRatio 0.75, below maxRatio
            // of about 0.752. Height therefore becomes 997 and width becomes 997.5/4000*3000 =
            // 748.125, truncated to 748.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    actualWidth = (maxHeight / actualHeight * actualWidth).toInt().also { actualHeight = maxHeight.toInt() }
                } else if (imgRatio > maxRatio) {
                    actualHeight = (maxWidth / actualWidth * actualHeight).toInt().also { actualWidth = maxWidth.toInt() }
                } else {
                    actualHeight = maxHeight.toInt()
                    actualWidth = maxWidth.toInt()
                }
            }
            // In the example, sampling by 4 decodes 750x1000 before the exact scale below.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight)
            options.inJustDecodeBounds = false
            // Scratch buffer the decoder reuses while reading.
            options.inTempStorage = ByteArray(16 * 1024)
            bitmapOrginal = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)

            val scaledBitmap: Bitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)

            // After the second decode, outWidth and outHeight hold the sampled size. These ratios
            // therefore scale the sampled bitmap to the exact target: 748/750 and 997/1000 in the
            // example.
            val ratioX: Float = actualWidth / options.outWidth.toFloat()
            val ratioY: Float = actualHeight / options.outHeight.toFloat()
            val middleX: Float = actualWidth / 2.0f
            val middleY: Float = actualHeight / 2.0f

            val scaleMatrix = Matrix()
            // Scaling about the canvas center, with the bitmap drawn centered on that same point,
            // makes it fill the target canvas.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            val canvas: Canvas?
            if (scaledBitmap != null) {
                canvas = Canvas(scaledBitmap)
            } else {
                bitmapOrginal?.recycle()
                return null
            }
            canvas.setMatrix(scaleMatrix)
            canvas.drawBitmap(bitmapOrginal!!, middleX - bitmapOrginal.width / 2, middleY - bitmapOrginal.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

            // Rotation is applied after scaling, so a 90 or 270 degree EXIF value swaps the
            // returned width and height. A null matrix leaves the image unrotated.
            val matrix = getRotationMatrix(pathName)

            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            com.quavinor.utils.LogUtils.logError(e)
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
        } finally {
            // The sampled source is recycled on every path, while the returned bitmap is created
            // from scaledBitmap.
            bitmapOrginal?.recycle()
            parcelFileDescriptor?.close()
        }
        return null
    }

    /**
     * funtion to calculate sample size to be passed for decodeFileDescriptor
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    @JvmStatic
    fun getBitmapObjectFromPath(mImagePath: String?): Bitmap? {
        try {
            var bitmap: Bitmap? = null
            if (TextUtils.isEmpty(mImagePath)) return null
            if (!isPdfFile(mImagePath)) {
                bitmap = (BitmapFactory.decodeFile(mImagePath))
            }
            return bitmap
        } catch (e: Throwable) {
            com.quavinor.utils.LogUtils.logError(e)
        }
        return null
    }

    /**
     * Helper method to call rotation matrix to avoid rotation image problem
     */
    fun getRotationMatrix(path: String?): Matrix? {
        val rotatedMatrix: Matrix?
        try {
            rotatedMatrix = Matrix()
            val exif = ExifInterface(path!!)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> rotatedMatrix.postRotate(0f)
                ExifInterface.ORIENTATION_UNDEFINED -> rotatedMatrix.postRotate(0f)
                ExifInterface.ORIENTATION_ROTATE_90 -> rotatedMatrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotatedMatrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotatedMatrix.postRotate(270f)
                else -> rotatedMatrix.postRotate(90f)
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
            return null
        }
        return rotatedMatrix
    }

    /**
     * Plain Glide load with a placeholder and an optional listener, skipped for a destroyed
     * FragmentActivity. Any exception, such as a null context or view, is printed and ignored.
     */
    @JvmStatic
    fun setUrlImageUsingGlide(mContext: Context?, url: String?, imageView: ImageView?, requestListener: RequestListener<Drawable>?) {
        if (mContext !is FragmentActivity || !mContext.isDestroyed) {
            try {
                Glide.with(mContext!!)
                    .load(url)
                    .placeholder(R.drawable.image_place_holder)
                    .listener(requestListener)
                    .into(imageView!!)
            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }
    }

    /** The older name of setUrlImageUsingGlide, without a listener. */
    @JvmStatic
    fun setUrlImageUsingPicasso(mContext: Context?, url: String?, imageView: ImageView?) =
        setUrlImageUsingGlide(mContext, url, imageView, null)

    /**
     * Same as setUrlImageUsingGlide, but asks Glide for a maxWidth by maxHeight result through
     * override, independent of the view's size. These parameters shadow the object's maxWidth and
     * maxHeight fields.
     */
    @JvmStatic
    fun setUrlImageUsingGlideWithMaxWidthAndHeight(mContext: Context?, url: String?, imageView: ImageView?, requestListener: RequestListener<Drawable>?, maxWidth: Int, maxHeight: Int) {
        if (mContext !is FragmentActivity || !mContext.isDestroyed) {
            try {
                Glide.with(mContext!!)
                    .load(url)
                    .placeholder(R.drawable.image_place_holder)
                    .listener(requestListener)
                    .override(maxWidth, maxHeight)
                    .into(imageView!!)
            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }
    }

    /**
     * centerCrop fills the view and trims whatever overflows it.
     */
    @JvmStatic
    fun setUrlImageUsingGlideWithCenterCrop(mContext: Context?, url: String?, imageView: ImageView?) {
        if (mContext !is FragmentActivity || !mContext.isDestroyed) {
            try {
                Glide.with(mContext!!)
                    .load(url)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.image_place_holder)
                    .into(imageView!!)
            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }
    }

    /**
     * Rounds corners by the pad_6dp dimension in pixels. A null context loads nothing.
     */
    @JvmStatic
    fun setUrlImageRoundedCornerUsingGlide(mContext: Context?, url: String?, imageView: ImageView?) {
        if (mContext !is FragmentActivity || !mContext.isDestroyed) {
            try {
                val dimenPixelSize = mContext?.resources?.getDimensionPixelSize(R.dimen.pad_6dp)
                if (mContext != null) {
                    Glide.with(mContext)
                        .load(url)
                        .transform(dimenPixelSize?.let { RoundedCorners(it) })
                        .placeholder(R.drawable.image_place_holder)
                        .into(imageView!!)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Loads the given bitmap with only a placeholder; no corner transform is applied here.
     */
    @JvmStatic
    fun setBitmapImageRoundedCornerUsingGlide(mContext: Context?, model: Bitmap?, imageView: ImageView?) {
        if (mContext !is FragmentActivity || !mContext.isDestroyed) {
            try {
                Glide.with(mContext!!)
                    .load(model)
                    .placeholder(R.drawable.image_place_holder)
                    .into(imageView!!)
            } catch (ex: Exception) {

                ex.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun getDriveFileAbsolutePath(context: Context, uri: Uri, isPdfAllowed: Boolean): String {
        var returnCursor: String? = null
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        val cursor: Cursor? = context.applicationContext.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null && cursor.count > 0) {
            cursor.use {
                if (it.moveToFirst()) {
                    returnCursor = it.getString(0)
                }
            }
        } else {
            cursor?.close()
            returnCursor = System.currentTimeMillis().toString() + if (isPdfAllowed) ".pdf" else ".jpg"
        }
        // An existing file of the same name is never overwritten. The copy instead gets a
        // createFileName prefix, so scan.pdf becomes P<millis>_scan.pdf.
        val resolver = context.contentResolver
        // Only the last path segment of the display name is used, so the copy stays inside the app folder
        val returnFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), File(returnCursor ?: "").name)
            .let { if (it.exists()) File(it.parentFile, createFileName() + "_" + it.name) else it }
        val filePath = returnFile.absolutePath
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // Copy the picked content into app storage unless it is already there
            if (!returnFile.exists()) {
                val pfd = resolver.openFileDescriptor(uri, "r")
                inputStream = ParcelFileDescriptor.AutoCloseInputStream(pfd)
                outputStream = FileOutputStream(filePath)
                var read: Int
                val buffers = ByteArray(1024 * 4)
                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                while ((inputStream.read(buffers).also { read = it }) != -1) {
                    outputStream.write(buffers, 0, read)
                }
            }
        } catch (e: IOException) {
            // An IOException, such as a failed open, gives "" without logging. Callers then see a
            // path that is neither image nor PDF.
            return ""
        } catch (e: Exception) {
            com.quavinor.utils.LogUtils.logError(e)
            return ""
        } finally {
            // Closing this stream also closes the ParcelFileDescriptor it wraps.
            inputStream?.close()
            outputStream?.apply {
                try {
                    close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return filePath
    }

    @JvmStatic
    fun createFileName(): String {
        return "P" + System.currentTimeMillis()
    }

    /** The extension of the image files written here (writeBitmapToFile writes JPEG). */
    @JvmStatic
    fun getFileExtension(): String = ".jpg"

    /**
     * Writes the bitmap as a JPEG file of that name in the app's cache folder and gives its path;
     * null when there is no bitmap or it could not be written.
     */
    @JvmStatic
    fun getTempBitmapFilePath(bitmap: Bitmap?, fileName: String): String? {
        if (bitmap == null) return null
        val file = File(QuaviNor.getContext().cacheDir, fileName)
        return try {
            writeBitmapToFile(file.absolutePath, bitmap)
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Draws the bitmap through a color matrix whose three color rows are identical, so red, green
     * and blue all receive the same weighted sum and alpha is kept. The result is a new ARGB_8888
     * bitmap, and the input is left unchanged. Null input gives null.
     */
    fun loadGrayBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap?.let {
            val monocromeMatrix = ColorMatrix(floatArrayOf(0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
            val imgGray = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvasGray = Canvas(imgGray)
            val paintGray = Paint()
            paintGray.colorFilter = ColorMatrixColorFilter(monocromeMatrix)
            canvasGray.drawBitmap(bitmap, 0f, 0f, paintGray)
            return imgGray
        }
        return null
    }

    /**
     * Wraps a non-blank URL with an Accept header listing image formats. A blank string gives
     * null, so Glide receives a null model.
     */
    fun String.glideUrl(): GlideUrl? {
        if (this.isNotBlank()) {
            return GlideUrl(
                this,
                LazyHeaders.Builder()
                    .addHeader("Accept", "image/webp,image/apng,image/jpeg")
                    .build()
            )
        }
        return null
    }

    @JvmStatic
    fun callGalleryIntent(activity: Activity, isPdfAllowed: Boolean, isMultipleAllowed: Boolean, callbacks: PickerCallbacks) {
        try {
            Commons.createDirIfNotExists()

            if (isPdfAllowed) {
                val openImageGalerry = activity.getString(R.string.error_unable_to_open_imagegalerry)
                val createGalleryPdfIntent = createGalleryPdfIntent(isMultipleAllowed)
                if (createGalleryPdfIntent.resolveActivity(activity.packageManager) != null)
                    callbacks.pdfPicker(createGalleryPdfIntent)
                else Commons.toastShort(activity, openImageGalerry)
            } else {
                val pickMedia = PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
                callbacks.onPhotoPickerLauncher(pickMedia)
            }
        } catch (e: Exception) {
            Log.e("BitmapUtils", "Error in callGalleryIntent", e)
        }
    }

    @JvmStatic
    fun createGalleryPdfIntent(isMultipleAllowed: Boolean): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultipleAllowed)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
        }
    }

    @JvmStatic
    fun createIntentFromUris(uris: List<Uri>): Intent {
        val intent = Intent()
        return when (uris.size) {
            0 -> intent
            1 -> intent.setData(uris[0])
            else -> {
                val clipData = ClipData("selectedUris", supportedMimeTypes, ClipData.Item(uris[0]))
                for (i in 1 until uris.size) {
                    clipData.addItem(ClipData.Item(uris[i]))
                }
                intent.clipData = clipData
                intent
            }
        }
    }

    @JvmStatic
    fun extractUrisFromIntent(data: Intent, resolver: ContentResolver): List<Uri> {
        val uris = mutableListOf<Uri>()

        try {
            data.clipData?.let { clip ->
                // Handle multiple items
                for (i in 0 until clip.itemCount) {
                    val uri = clip.getItemAt(i).uri
                    resolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    uris.add(uri!!)
                }
            } ?: data.data?.let { uri ->
                // Handle single item
                resolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                uris.add(uri)
            }
        } catch (e: Exception) {
            Log.e("BitmapUtils", "Failed to extract URIs", e)
        }

        return uris
    }

    /**
     * Lets the caller launch what callGalleryIntent builds: pdfPicker receives the document
     * intent, and onPhotoPickerLauncher receives the photo-picker request.
     */
    interface PickerCallbacks {
        fun pdfPicker(intent: Intent)
        fun onPhotoPickerLauncher(pickMedia: PickVisualMediaRequest)
    }
}
