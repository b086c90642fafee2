/*
 * Shows the image strings passed in the launching intent as a swipeable pager with a horizontal
 * thumbnail strip, keeping the two in step. onCreate takes the binding from the base class,
 * reports the page event, then initViewPagerAndRv builds both adapters from the same
 * "bundle_key_banner_obj" list. A thumbnail tap moves the pager. A page change highlights and
 * scrolls to the matching thumbnail and sends an analytics event through CleverTapManager. Intent
 * extras are the only input, and they are read again each time an event is built.
 */
package com.quavinor.newmedicineunitflow

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.quavinor.adapters.MedicineImagesAdapter
import com.quavinor.adapters.MedicineImagesThumbnailAdapter
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.base.BaseActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityBrowseImagesBinding

class BrowseImagesActivity : BaseActivity<ActivityBrowseImagesBinding>() {
    /**
     * Assigned in onCreate from viewDataBinding before initViewPagerAndRv runs, because that
     * method reads it.
     */
    lateinit var activityBrowseImagesBinding: ActivityBrowseImagesBinding
    /**
     * Assigned in initViewPagerAndRv. setCleverTapImageEvent reads its size, so it must not run
     * earlier, or the lateinit access throws.
     */
    lateinit var imageList: ArrayList<String>
    override fun getResId(): Int {
        return R.layout.activity_browse_images
    }

    /**
     * The product id falls back to 0 when the extra is absent. The image count is null when no
     * list was passed, unlike imageList, which falls back to an empty list.
     */
    override fun getSource(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data[getString(R.string.ct_product_id)] = intent.getIntExtra("bundle:otc:product:id", 0)
        data[getString(R.string.ct_no_of_images_shown)] = intent.getStringArrayListExtra("bundle_key_banner_obj")?.size
        data[getString(R.string.ct_source)] = intent.getStringExtra("key:page:source")
        return data
    }

    override fun getPageEventName(): String = getString(R.string.p_product_images)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBrowseImagesBinding = viewDataBinding
        setPageEvents(null, null)
        initViewPagerAndRv()
    }

    fun initViewPagerAndRv() {

        // A missing list becomes an empty one, so the pager simply has no pages.
        activityBrowseImagesBinding.vpImages.adapter = MedicineImagesAdapter(supportFragmentManager,
            intent?.getStringArrayListExtra("bundle_key_banner_obj")
                ?: ArrayList<String>(),
            null, null, true, false, intent.getIntExtra("bundle:otc:product:id", 0),
            getPageEventName(),
            intent.getBooleanExtra("is_dam_image_available", false),
            intent.getBooleanExtra("is_otc", false)
        )

        activityBrowseImagesBinding.viewPagerIndicator.attachTo(activityBrowseImagesBinding.vpImages)

        // This is the page open on entry, 0 by default. It is also handed to the thumbnail adapter
        // as its initial selection.
        val selectedPagePos =
            intent.getIntExtra("bunlde_item_pos", 0)
        activityBrowseImagesBinding.rvThumbnailImages.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        imageList =
            intent.getStringArrayListExtra("bundle_key_banner_obj") ?: ArrayList<String>()
        viewDataBinding.imageCount = imageList.size
        var isDamImageAvailable = intent.getBooleanExtra("is_dam_image_available", false)
        var isOtc = intent.getBooleanExtra("is_otc", false)
        val thumbnailImageAdapter =
            MedicineImagesThumbnailAdapter(
                imageList,
                selectedPagePos,
                isDamImageAvailable,
                isOtc,
                {
                    // Tapping a thumbnail jumps the pager to that image
                    setCleverTapImageEvent(
                        it,
                        getString(R.string.l_image_click)
                    )
                    // A tap on a thumbnail other than the current page also reaches onPageSelected
                    // below, which records a separate view event.
                    activityBrowseImagesBinding.vpImages.currentItem = it
                }
            )
        activityBrowseImagesBinding.rvThumbnailImages.adapter =
            thumbnailImageAdapter

        // Registered before currentItem is set at the end. A non-zero start position therefore
        // reaches onPageSelected and syncs the strip, while a start at 0 equals the current page
        // and is not reported.
        activityBrowseImagesBinding.vpImages.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                thumbnailImageAdapter.selectPage(position)
                setCleverTapImageEvent(position, getString(R.string.s_image_view))
                // Posting defers the scroll until the RecyclerView has finished its current layout
                // pass, so it also works on the first selection.
                activityBrowseImagesBinding.rvThumbnailImages.post {
                    activityBrowseImagesBinding.rvThumbnailImages.smoothScrollToPosition(
                        position
                    )
                }
            }
        })

        activityBrowseImagesBinding.vpImages.currentItem = selectedPagePos
    }

    /**
     * pos is the zero-based page index, sent as the rank. The source attribute is this page's own
     * event name, not the incoming "key:page:source" extra.
     */
    fun setCleverTapImageEvent(pos: Int, pageName: String) {
        val map = HashMap<String, Any?>()
        map[getString(R.string.ct_product_id)] = intent.getIntExtra("bundle:otc:product:id", 0)
        map[getString(R.string.ct_no_of_images_shown)] = imageList.size
        map[getString(R.string.ct_rank)] = pos
        map[getString(R.string.ct_source)] = getPageEventName()
        CleverTapManager.getInstance().makeCleverTapEvent(map, pageName)
    }

    override fun setActionBar() {
        super.setActionBar()
        // Title and subtitle come straight from the extras and are null when absent.
        supportActionBar?.title = intent.getStringExtra("issue_title")
        supportActionBar?.subtitle = intent.getStringExtra("sub_title")
    }
}
