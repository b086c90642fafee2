/*
 * Shows brand tiles in a recycler, using the data-bound category carousel row. Each row gets its
 * tile, its position and this adapter as callback, so the layout can call back into onItemClicked.
 * That method reports the position through block and opens the tile's deep link in
 * ParseDeepLinkActivity. Optional ItemUiAttributes set each image's size and aspect ratio.
 */
package com.quavinor.discoverywidget.views.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.discoverywidget.model.ItemUiAttributes
import com.quavinor.discoverywidget.model.Tile
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.BitmapUtils
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowDiscoveryCategoryCarouselBinding

class RecyclerBrandAdapter(
    val tiles: List<Tile?>,
    private val itemUiAttributes: ItemUiAttributes?,
    private val block: ((Int) -> Unit)?  // This is used when different item in view is clicked
) : BaseAdapter() {

    /**
     * viewType is not read, so every row inflates the same layout. attachToRoot is false so that
     * RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val rowDiscoveryWidgetBinding: RowDiscoveryCategoryCarouselBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_discovery_category_carousel,
                parent, false
            )
        return RecyclerGridHolder(rowDiscoveryWidgetBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecyclerGridHolder -> {
                // tiles may hold null entries; bind then gets a null tile and passes a null image
                // URL.
                holder.bind(tiles[position], position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_discovery_category_grid
    }

    override fun getItemCount(): Int = tiles.size


    inner class RecyclerGridHolder(var rowDiscoveryWidgetBinding: RowDiscoveryCategoryCarouselBinding) :
        RecyclerView.ViewHolder(
            rowDiscoveryWidgetBinding.root
        ) {

        fun bind(
            tile: Tile?,
            position: Int
        ) {
            BitmapUtils.setUrlImageUsingGlideAndDam(
                rowDiscoveryWidgetBinding.root.getContext(),
                tile?.imageUrl,
                rowDiscoveryWidgetBinding.ivTopCategory,
                null,
                true,
                false,
                false
            )
            // Clips the image to its view outline, so a shaped background also trims the picture.
            rowDiscoveryWidgetBinding.ivTopCategory.clipToOutline = true
            rowDiscoveryWidgetBinding.tileItem = tile
            rowDiscoveryWidgetBinding.callback = this@RecyclerBrandAdapter
            rowDiscoveryWidgetBinding.itemPosition = position
            itemUiAttributes?.let {
                // The width takes the horizontal padding off the icon width before conversion. For
                // example, iconWidth 80 with start and end padding 8 gives 64 dp, converted to
                // pixels and truncated by toInt. The height uses iconHeight unchanged.
                val padding = it.startPadding + it.endPadding
                rowDiscoveryWidgetBinding.width = Commons.dpToPx(
                    it.iconWidth-padding, rowDiscoveryWidgetBinding.root.resources
                ).toInt()
                rowDiscoveryWidgetBinding.height = Commons.dpToPx(
                    it.iconHeight, rowDiscoveryWidgetBinding.root.resources
                ).toInt()
                rowDiscoveryWidgetBinding.aspectRatio = it.aspectRatioString
            }
            // Applies the bound values right away, so a recycled row does not keep the previous
            // tile's values until the next frame.
            rowDiscoveryWidgetBinding.executePendingBindings()
        }
    }

    fun onItemClicked(view: View?, deepLink: String?, position: Int) {
        // block and the navigation both need a view with a context and a non-null deepLink, so a
        // tile without a deep link triggers neither.
        if (view?.context != null && deepLink != null) {
            block?.invoke(position)
            val intent = Intent(view.context, ParseDeepLinkActivity::class.java).apply {
                data = Uri.parse(deepLink)
                putExtra("inboxclicl_deep_linking", true)
                putExtra("dont_trigger_event", true)
            }
            view.context.startActivity(intent)
        }
    }

}
