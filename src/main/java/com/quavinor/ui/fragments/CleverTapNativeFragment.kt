/*
 * Works out banner margins for a view pager and hosts a fragment that shows one CleverTap native
 * display unit. The fragment keeps the units that match its screen in a LiveData. onViewCreated
 * seeds that LiveData from the units CleverTap already holds, then registers the fragment for
 * later deliveries. The observer, tied to the view lifecycle, hands each list to showUnits, which
 * draws the first image unit and reports back to the listener.
 */
package com.quavinor.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.renvovia.rxpal.R

fun getViewPagerBannerMargins(
    activity: Activity?,
    resource: Bitmap,
    ratio: String,
    list: List<*>?,
    extraMargin: Int,
    isFirst: Boolean,
    isAllButtons: Boolean,
): Triple<Float, Float, Int>? {
    // The first page is sized from the screen and the bitmap. Other pages get fixed paddings plus
    // extraMargin when isAllButtons is set, or null otherwise.
    if (isFirst) {
        // Parses "<prefix>,<w>:<h>" as w / h; any parse failure falls back to the same parsing of
        // the R.string.h_16_7 resource.
        val defaultBannerAspectRatio: () -> Float = {
            try {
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
            margin = if ((list?.size ?: 1) > 1) {
                (size.x * 0.1f)
            } else {
                (size.x * 0.1f)
            }
            // A list of more than one item, with null counting as one, gets a negative offset of
            // 15.5% of the width; a width of 1080 gives -167.
            val getNextButtonWidth: Int =
                if ((list?.size ?: 1) > 1) {
                    -(size.x * 0.155f).toInt()
                } else {
                    0
                }
            // Whatever height is left after the bitmap's width minus both margins is scaled to the
            // ratio gets split evenly above and below. For example, a 1000 × 500 bitmap with
            // margin 108 at 16:7 gives 500 - 784 × 7 / 16 = 157, so 78.5.
            val height: Float =
                (resource?.height ?: 0).toFloat() - ((((resource?.width ?: 0).toFloat() - (margin * 2)) / defaultBannerAspectRatio()))
            val verticalMargin = (height / 2)
            return Triple(
                verticalMargin,
                margin,
                getNextButtonWidth
            )
        } else {
            // Without a display, the horizontal margin is the pad_15dp dimension, and with no size
            // the offset is always 0.
            size = null
            margin = QuaviNor.instance.resources.getDimension(R.dimen.pad_15dp)
            val getNextButtonWidth: Int = if ((list?.size ?: 1) > 1) {
                -((size?.x ?: 0) * 0.155f).toInt()
            } else {
                0
            }
            val height: Float =
                (resource.height).toFloat() - ((((resource.width).toFloat() - (margin * 2)) / defaultBannerAspectRatio()))
            val verticalMargin = (height / 2)
            return Triple(
                verticalMargin,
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

/**
 * Shows the CleverTap native display unit meant for the screen it sits on: the unit whose custom
 * extra "tag" equals this fragment's tag. The host learns through [OnUnitsLoadedListener] how
 * many units were shown (0: none, so the host can show its own default banner) and which unit
 * was shown.
 */
class CleverTapNativeFragment : Fragment(), DisplayUnitListener {

    interface OnUnitsLoadedListener {
        /** [count] units are shown; 0 when none matched. */
        fun onLoad(count: Int)

        fun onPageUnitsLoad(displayUnit: CleverTapDisplayUnit)
    }

    private var onUnitsLoadedListener: OnUnitsLoadedListener? = null
    private val displayUnits = MutableLiveData<List<CleverTapDisplayUnit>>()
    private var bannerView: ImageView? = null

    fun setOnUnitsLoadedListener(listener: OnUnitsLoadedListener?) {
        onUnitsLoadedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.adjustViewBounds = true
        imageView.visibility = View.GONE
        bannerView = imageView
        return imageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed. The cast
        // is needed because the adapter passes values as Any.
        displayUnits.observe(viewLifecycleOwner, CleverTapNativeObserverAdapter { units ->
            @Suppress("UNCHECKED_CAST")
            showUnits(units as List<CleverTapDisplayUnit>)
        })
        val cleverTap = CleverTapManager.getInstance().getCleverTap()
        // Units already delivered in this session are shown at once; later ones arrive through
        // onDisplayUnitsLoaded.
        displayUnits.value = unitsForThisScreen(cleverTap?.allDisplayUnits)
        cleverTap?.setDisplayUnitListener(this)
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        // postValue lets this delivery come from any thread; the observer then runs on the main
        // thread.
        displayUnits.postValue(unitsForThisScreen(units))
    }

    private fun unitsForThisScreen(units: List<CleverTapDisplayUnit>?): List<CleverTapDisplayUnit> {
        val screenTag = tag
        // An empty or missing fragment tag matches nothing, so the host is told 0 units.
        if (units == null || screenTag.isNullOrEmpty()) return emptyList()
        return units.filter { it.customExtras?.get("tag") == screenTag }
    }

    /**
     * Only the first matching unit and its first image content are used; if either is absent, the
     * view hides and the host gets onLoad(0).
     */
    private fun showUnits(units: List<CleverTapDisplayUnit>) {
        val imageView = bannerView ?: return
        val unit = units.firstOrNull()
        val content = unit?.contents?.firstOrNull { it.mediaIsImage() }
        if (unit == null || content == null) {
            imageView.visibility = View.GONE
            onUnitsLoadedListener?.onLoad(0)
            return
        }
        imageView.visibility = View.VISIBLE
        Glide.with(this).load(content.media).into(imageView)
        // A tap records the click for this unit and opens actionUrl with ACTION_VIEW when it is
        // non-empty.
        imageView.setOnClickListener {
            CleverTapManager.getInstance().getCleverTap()?.pushDisplayUnitClickedEventForID(unit.unitID)
            if (!content.actionUrl.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(content.actionUrl)))
            }
        }
        // A viewed event is pushed on every call, so each new delivery of a matching unit counts
        // again. The host hears onPageUnitsLoad before onLoad(1).
        CleverTapManager.getInstance().getCleverTap()?.pushDisplayUnitViewedEventForID(unit.unitID)
        onUnitsLoadedListener?.onPageUnitsLoad(unit)
        onUnitsLoadedListener?.onLoad(1)
    }

    override fun onDestroyView() {
        // Released with the view; showUnits returns early while it is null.
        bannerView = null
        super.onDestroyView()
    }
}
