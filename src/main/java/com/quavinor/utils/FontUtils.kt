/*
 * Applies one of three bundled Open Sans fonts to a TextView by weight, caching each loaded
 * Typeface under its asset path. On a cache hit the font is set right away on the calling thread.
 * On a miss the asset is loaded in an IO coroutine, cached, and then set on the main thread.
 */
package com.quavinor.utils

import android.content.res.AssetManager
import android.graphics.Typeface
import android.util.LruCache
import android.widget.TextView
import com.quavinor.enums.FontStyleEnum
import com.quavinor.enums.FontWeightEnum
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FontUtils {

    /**
     * Only three asset paths exist, so this ten-entry cache never has to evict.
     */
    private val fontCache = LruCache<String, Typeface>(10)

    fun initFont(tv: TextView, fontStyleEnum: FontStyleEnum, fontWeightEnum: FontWeightEnum) {
        val fontPath = getFontPath(fontWeightEnum)
        val fontTypeface = fontCache.get(fontPath)

        if (fontTypeface != null) {
            setFontTypeface(tv, fontTypeface)
        } else {
            val assetManager = tv.context.assets
            // Load the font off the main thread, then apply it on the main thread
            GlobalScope.launch(Dispatchers.IO) {
                val typeface = loadTypefaceFromAssets(assetManager, fontPath)
                // A failed load caches nothing and leaves the view's typeface unchanged, so the
                // next call for that weight tries again.
                if (typeface != null) {
                    fontCache.put(fontPath, typeface)
                    launch(Dispatchers.Main) {
                        setFontTypeface(tv, typeface)
                    }
                }
            }
        }
    }

    private fun loadTypefaceFromAssets(assetManager: AssetManager, fontPath: String): Typeface? {
        return try {
            Typeface.createFromAsset(assetManager, fontPath)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    private fun getFontPath(fwe: FontWeightEnum): String {
        return when (fwe) {
            FontWeightEnum.BOLD -> "fonts/opensans_bold.ttf"
            FontWeightEnum.SEMI_BOLD -> "fonts/opensans_semibold.ttf"
            FontWeightEnum.REGULAR -> "fonts/opensans_regular.ttf"
        }
    }

    private fun setFontTypeface(view: TextView, typeface: Typeface?) {
        typeface?.let { view.typeface = it }
    }
}
