/*
 * Feeds a ViewPager one FragmentMedicineImages page per image URL. Each page gets the full list,
 * its own index and the display options given to the adapter, and the share listener is set on the
 * fragment after it is created. Only the current page is moved to the resumed state, because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.quavinor.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.quavinor.newmedicineunitflow.FragmentMedicineImages

class MedicineImagesAdapter(
    fragmentManager: FragmentManager,
    private val medicineImages: List<String>,
    private val title: String?,
    private val subTitle: String?,
    private val showFullScreen: Boolean,
    private val shouldWidthBeFixed: Boolean,
    private val productId: Int,
    private val source: String,
    private val damImagesAvailable: Boolean,
    private val isOtc: Boolean,
    private var shareClickListener: FragmentMedicineImages.ShareClickListener? = null
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment {
        val images = FragmentMedicineImages.instantiate(
            medicineImages, position, title, subTitle,
            showFullScreen, shouldWidthBeFixed, productId, source, damImagesAvailable, isOtc
        )
        images.shareClickListener = shareClickListener
        return images
    }

    override fun getCount(): Int {
        return medicineImages.size
    }

    /**
     * Returning POSITION_NONE makes the pager treat every existing page as removed on
     * notifyDataSetChanged, so all pages are recreated through getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
