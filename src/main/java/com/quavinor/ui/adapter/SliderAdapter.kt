/*
 * Binds banner items into slider pages and routes taps on them. Each page's image is sized once,
 * when its holder is created, from the display width, pageWidth and the ratio in
 * bannerAspectRatio. So pageWidth must be set before the RecyclerView creates holders; with the
 * default 0, every banner gets width and height 0. A tap on a type 1 or 3 banner with a deeplink
 * opens ParseDeepLinkActivity with the banner and page details, then reports the position to
 * block. A tap on a type 2 banner with a title and message opens a native display dialog.
 */
package com.quavinor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.TopBanners
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.Utility
import com.quavinor.utils.getDisplayWidthAndHeight
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutSliderItemBinding
import java.util.HashMap

class SliderAdapter(
    var bannerItems: List<TopBanners>,
    var activity: Activity?,
    var mScreenName: String?,
    private var bannerName: String?,
    private var bannerSourcePageId: String?,
    private var parentPageEventParams: HashMap<String, Any?>?,
    private var bannerAspectRatio: String?, private val block: ((Int) -> Unit)?
) :
    RecyclerView.Adapter<SliderAdapter.ViewHolder>() {
    var pageWidth: Float = 0f

    /**
     * Taken once from the list given at construction, so assigning bannerItems later does not
     * change it, even though it is sent as banner_count on every tap.
     */
    var totalCount: Int = bannerItems.size
    private var roundedCorners = false
    private var fromCleverTapNativeView = false

    companion object

    /**
     * Read only in bind, so rows already bound keep their old corner style until they are bound
     * again.
     */
    fun setRoundCorners(roundedCorners: Boolean) {
        this.roundedCorners = roundedCorners
    }

    fun setFromClevertapNativeView(fromCleverTapNativeView: Boolean) {
        this.fromCleverTapNativeView = fromCleverTapNativeView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutSliderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_slider_item, parent, false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banners = bannerItems[position]
        holder.bind(banners)
    }

    override fun getItemCount(): Int {
        return bannerItems.size
    }

    /*
    * Reads bannerAspectRatio in the form "<prefix>,<width>:<height>" and
    * returns (width, height), falling back to 16:7.
    * */

    fun getBannerAspectRatio(): Pair<Int, Int> {

        val defaultHeight = 7
        val defaultWidth = 16

        // Only the first two ':' parts after the first comma count. For example, "top,4:3" gives
        // (4, 3), while "4:3" with no comma gives (16, 7). Non-numeric parts make toInt throw
        // instead of falling back.
        bannerAspectRatio?.let {
            val list = it.split(",")
            if (list.isNotEmpty() && list.size > 1) {
                val split = list[1].split(":")
                if (split.isNotEmpty() && split.size > 1) {
                    val first = split[0]
                    val second = split[1]
                    return Pair(first.toInt(), second.toInt())
                } else {
                    return Pair(defaultWidth, defaultHeight)
                }
            } else {
                return Pair(defaultWidth, defaultHeight)
            }
        }
            ?: return Pair(defaultWidth, defaultHeight)
    }

    inner class ViewHolder(val binding: LayoutSliderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sizing runs once per holder, not on each bind. The width is the first value from
         * getDisplayWidthAndHeight times pageWidth, and the height keeps the ratio. For example,
         * 1080 with pageWidth 0.9 gives width 972, and at 16:7 the height is 972 / 16 × 7 =
         * 425.25, stored as 425.
         */
        init {
            activity.getDisplayWidthAndHeight().let {
                val bannerWidth = (it.first * pageWidth).toInt()
                binding.ivBanner.layoutParams.width = bannerWidth


                getBannerAspectRatio().let { pair ->
                    val widthMultiplier: Float = bannerWidth.toFloat() / pair.first
                    val height = (widthMultiplier * pair.second)
                    binding.ivBanner.layoutParams.height = height.toInt()

                }

            }


            // The item and its rank come from bindingAdapterPosition at tap time, so they follow
            // the row's current position, not the one it was bound at.
            binding.ivBanner.setOnClickListener {
                val item = bannerItems[bindingAdapterPosition]

                // Types other than 1, 2 and 3 ignore the tap, as do type 1 and 3 banners with an
                // empty deeplink; those also skip block.
                when (item.type) {
                    1, 3 -> {
                        if (!TextUtils.isEmpty(item.deeplink)) {
                            val intent =
                                Intent(
                                    binding.ivBanner.context,
                                    ParseDeepLinkActivity::class.java
                                )
                            intent.data = Uri.parse(item.deeplink)
                            intent.putExtra("banner_id", item.id)
                            intent.putExtra(
                                "banner_rank",
                                bindingAdapterPosition
                            )
                            intent.putExtra(
                                "inboxclicl_deep_linking",
                                true
                            )
                            intent.putExtra("from_banner", true)
                            intent.putExtra("dont_trigger_event", true)
                            intent.putExtra("banner_source", mScreenName)
                            intent.putExtra("banner_count", totalCount)
                            intent.putExtra("banner_image_url", item.image)
                            intent.putExtra("banner_name", bannerName)
                            intent.putExtra("item_type", "banner")
                            intent.putExtra(
                                "banner_from_clevertap_native_view",
                                fromCleverTapNativeView
                            )
                            intent.putExtra(
                                "banner_source_id",
                                bannerSourcePageId
                            )
                            intent.putExtra(
                                "parent_page_event_params", parentPageEventParams
                            )

                            binding.ivBanner.context?.startActivity(intent)
                            // Runs only after the activity is started, with the same position that
                            // was sent as banner_rank.
                            block?.invoke(bindingAdapterPosition)

                        }
                    }
                    2 -> {
                        // Both texts must be non-empty before the dialog opens.
                        if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.message)) {
                            (item.title ?: "").let { title ->
                                (item.message ?: "").let { message ->
                                    Utility.createCTNativeDisplayDialog(
                                        binding.ivBanner.context,
                                        title, message
                                    )
                                }
                            }
                        }
                    }
                }


            }

        }

        fun bind(topBanners: TopBanners) {
            binding.model = topBanners
            binding.roundedCorners = roundedCorners
            // Applies the new model at once, so a recycled row does not show the previous banner
            // for a frame.
            binding.executePendingBindings()
        }

    }

}
