/*
 * One page of an image pager that shows a single image from a list. instantiate stores every
 * setting in the arguments Bundle, and onCreateView reads them back under the same keys, so the
 * system can rebuild the page from its arguments alone. The image at the given position is loaded
 * into the banner. On an inline page, a tap starts BrowseImagesActivity with the whole list and
 * the same position.
 */
package com.quavinor.newmedicineunitflow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavinor.utils.BitmapUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutMedicineImagesBinding

/**
 * One page of a product's image pager. In the page's own pager a tap opens the images full
 * screen, starting at this page; full screen, the image can be zoomed instead.
 */
class FragmentMedicineImages : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: LayoutMedicineImagesBinding
    var shareClickListener: ShareClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_medicine_images, container, false)
        // Throws if the fragment was created without arguments, that is, not through instantiate.
        val args = requireArguments()
        // A missing list becomes an empty one. The getOrNull call below then yields a null url
        // rather than throwing, as it also does for position 3 in a two-image list.
        val images = args.getStringArrayList(KEY_IMAGES) ?: ArrayList()
        // Defaults to 0 when the key is absent.
        val position = args.getInt(KEY_POSITION)
        val showFullScreen = args.getBoolean(KEY_SHOW_FULL_SCREEN)
        binding.setShowFullScreen(showFullScreen)
        binding.setShouldWidthBeFixed(args.getBoolean(KEY_WIDTH_FIXED))
        // Applies both flags to the layout immediately instead of on the next frame.
        binding.executePendingBindings()

        // DAM images are asked for at the size of the view; other urls are loaded as they are.
        BitmapUtils.setUrlImageUsingGlideAndDam(
            context, images.getOrNull(position), binding.ivBanner, null,
            args.getBoolean(KEY_DAM_IMAGES_AVAILABLE)
        )
        // Only inline pages get a click listener. Full screen pages get none, so they never start
        // another browser.
        if (!showFullScreen) {
            binding.ivBanner.setOnClickListener {
                // Passes the full list, not just this image, so the browser can swipe through all
                // images starting at position.
                val intent = Intent(requireContext(), BrowseImagesActivity::class.java).apply {
                    // These extra names differ from this fragment's argument keys. Renaming one
                    // here changes what the opened activity receives.
                    putStringArrayListExtra("bundle_key_banner_obj", images)
                    putExtra("bunlde_item_pos", position)
                    putExtra("bundle:otc:product:id", args.getInt(KEY_PRODUCT_ID))
                    putExtra("is_dam_image_available", args.getBoolean(KEY_DAM_IMAGES_AVAILABLE))
                    putExtra("is_otc", args.getBoolean(KEY_IS_OTC))
                    putExtra("key:page:source", args.getString(KEY_SOURCE))
                    putExtra("issue_title", args.getString(KEY_TITLE))
                    putExtra("sub_title", args.getString(KEY_SUB_TITLE))
                }
                startActivity(intent)
            }
        }
        return binding.root
    }

    /**
     * Told when the user shares the product from its images.
     */
    interface ShareClickListener

    companion object {
        /**
         * Argument keys shared by instantiate and onCreateView. Both sides must use the same
         * constant.
         */
        private const val KEY_IMAGES = "medicine_images"
        private const val KEY_POSITION = "position"
        private const val KEY_TITLE = "title"
        private const val KEY_SUB_TITLE = "sub_title"
        private const val KEY_SHOW_FULL_SCREEN = "show_full_screen"
        private const val KEY_WIDTH_FIXED = "should_width_be_fixed"
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_SOURCE = "source"
        private const val KEY_DAM_IMAGES_AVAILABLE = "dam_images_available"
        private const val KEY_IS_OTC = "is_otc"

        /**
         * Settings travel in arguments rather than constructor fields, because the system
         * recreates fragments with the no-argument constructor and restores only the Bundle.
         */
        fun instantiate(
            medicineImages: List<String>, position: Int, title: String?, subTitle: String?,
            showFullScreen: Boolean, shouldWidthBeFixed: Boolean, productId: Int, source: String,
            damImagesAvailable: Boolean, isOtc: Boolean
        ): FragmentMedicineImages {
            val fragment = FragmentMedicineImages()
            fragment.arguments = Bundle().apply {
                // Copied into a new ArrayList, the type a Bundle stores string lists as. Later
                // changes to medicineImages do not reach the fragment.
                putStringArrayList(KEY_IMAGES, ArrayList(medicineImages))
                putInt(KEY_POSITION, position)
                putString(KEY_TITLE, title)
                putString(KEY_SUB_TITLE, subTitle)
                putBoolean(KEY_SHOW_FULL_SCREEN, showFullScreen)
                putBoolean(KEY_WIDTH_FIXED, shouldWidthBeFixed)
                putInt(KEY_PRODUCT_ID, productId)
                putString(KEY_SOURCE, source)
                putBoolean(KEY_DAM_IMAGES_AVAILABLE, damImagesAvailable)
                putBoolean(KEY_IS_OTC, isOtc)
            }
            return fragment
        }
    }
}
