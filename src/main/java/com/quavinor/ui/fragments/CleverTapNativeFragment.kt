package com.quavinor.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.view.WindowManager
import com.quavinor.app.QuaviNor
import com.renvovia.rxpal.R

/**
 * Returns (vertical margin, horizontal margin, next-button offset). It returns null when isFirst
 * and isAllButtons are both false.
 */
fun getViewPagerBannerMargins(
    activity: Activity?,
    resource: Bitmap,
    ratio: String,
    list: List<*>?,
    extraMargin: Int,
    isFirst: Boolean,
    isAllButtons: Boolean,
): Triple<Float, Float, Int>? {
    if (isFirst) {
        val defaultBannerAspectRatio: () -> Float = {
            try {
                // ratio must look like "prefix,w:h". Any parse failure falls back to the h_16_7
                // string in the same format.
                val split = ratio.split(",")[1].split(":")
                split[0].toFloat() / split[1].toFloat()
            } catch (e: Exception) {
                val split = QuaviNor.instance.getString(R.string.h_16_7).split(",")[1].split(":")
                split[0].toFloat() / split[1].toFloat()
            }
        }
        val size: Point?
        val windowManager: WindowManager? = activity?.windowManager

        val margin: Float
        val display = windowManager?.defaultDisplay

        if (display != null) {
            size = Point()
            display.getSize(size)
            // A null list counts as one item, so it gets no next-button offset.
            margin = if ((list?.size ?: 1) > 1) {
                (size.x * 0.1f)
            } else {
                (size.x * 0.1f)
            }
            val getNextButtonWidth: Int =
                if ((list?.size ?: 1) > 1) {
                    -(size.x * 0.155f).toInt()
                } else {
                    0
                }
            // On a 1080 px display with a 1080x600 bitmap at 16:7, the margin is 108 and (1080 -
            // 216) / 2.2857 = 378. That leaves height 222, so the vertical margin is 111.
            val height: Float =
                (resource?.height ?: 0).toFloat() - ((((resource?.width ?: 0).toFloat() - (margin * 2)) / defaultBannerAspectRatio()))
            val margin1 = (height / 2)
            return Triple(
                margin1,
                margin,
                getNextButtonWidth
            )
        } else {
            size = null
            margin = QuaviNor.instance.resources.getDimension(R.dimen.pad_15dp)
            // size is null here, so the offset is always 0.
            val getNextButtonWidth: Int = if ((list?.size ?: 1) > 1) {
                -((size?.x ?: 0) * 0.155f).toInt()
            } else {
                0
            }
            val height: Float =
                (resource.height).toFloat() - ((((resource.width).toFloat() - (margin * 2)) / defaultBannerAspectRatio()))
            val margin1 = (height / 2)
            return Triple(
                margin1,
                margin,
                getNextButtonWidth
            )
        }

    } else {
        return if (isAllButtons) {
            Triple(
                QuaviNor.instance.resources.getDimension(R.dimen.pad_10dp),
                QuaviNor.instance.resources.getDimension(R.dimen.pad_12dp),
                extraMargin
            )
        } else {
            null
        }
    }
}
