/*
 * Shows product tiles in a recycler, binding each tile, its position, this adapter as callback and
 * optional spacing and size attributes into a data-bound row. On a click, the position is reported
 * through block. The tile's deep link then opens in ParseDeepLinkActivity, or, when there is no
 * deep link, a product detail screen is chosen by productType.
 */
package com.quavinor.discoverywidget.views.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.discoverywidget.model.ItemUiAttributes
import com.quavinor.discoverywidget.model.Tile
import com.quavinor.discoverywidget.views.BaseAdapter
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowProductDiscoveryWidgetBinding

class RecyclerProductCarouselAdapter(
    private var tiles: ArrayList<Tile>,
    private val itemUiAttributes: ItemUiAttributes?,
    private val block: ((Int) -> Unit)?  // This is used when different item in view is clicked
) : BaseAdapter() {

    /**
     * viewType is unused, so all items share one row layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v: RowProductDiscoveryWidgetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_product_discovery_widget,
            parent, false
        )
        return RecyclerProductHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecyclerProductHolder -> {
                holder.bind(tiles[position], position)
            }
        }
    }

    override fun getItemCount(): Int = tiles.size


    inner class RecyclerProductHolder(var v: RowProductDiscoveryWidgetBinding) :
        RecyclerView.ViewHolder(v.root) {

        fun bind(
            tile: Tile?,
            position: Int
        ) {
            v.tileItem = tile
            v.callback = this@RecyclerProductCarouselAdapter
            v.itemPosition = position
            itemUiAttributes?.let {
                // The four paddings, the width, the height and the start margin are each converted
                // from dp to pixels and truncated by toInt. The aspect ratio string and the border
                // flag are passed through unchanged.
                v.paddingStart =
                    Commons.dpToPx(it.startPadding, v.root.resources).toInt()
                v.paddingEnd =
                    Commons.dpToPx(it.endPadding, v.root.resources).toInt()
                v.paddingTop =
                    Commons.dpToPx(it.topPadding, v.root.resources).toInt()
                v.paddingBottom =
                    Commons.dpToPx(it.bottomPadding, v.root.resources).toInt()
                v.width = Commons.dpToPx(
                    it.iconWidth,
                    v.root.resources
                ).toInt()
                v.height = Commons.dpToPx(
                    it.iconHeight,
                    v.root.resources
                ).toInt()
                v.aspectRatio = it.aspectRatioString
                v.marginStart = Commons.dpToPx(
                    it.startMargin, v.root.resources
                ).toInt()
                v.showBorder = it.showImageBorder
            }
            // Forces the bindings to apply now, so a recycled holder shows this tile's values in
            // the frame it is bound.
            v.executePendingBindings()
        }
    }

    /*Product Row click*/
    fun onItemClicked(view: View?, tile: Tile?, position: Int) {
        // Without a context nothing happens, not even the position callback.
        if (view?.context == null)
            return
        // block runs before the tile is checked, so a null tile still reports its position but
        // opens nothing.
        block?.invoke(position)
        if (tile != null) {
            // Only a null deeplink falls back to the native product screen; any other value is
            // parsed as a URI and routed through ParseDeepLinkActivity.
            if (tile.deeplink == null) {
                onProductClick(view, tile, position)
                return
            }
            val intent = Intent(view.context, ParseDeepLinkActivity::class.java).apply {
                data = Uri.parse(tile.deeplink)
                putExtra("inboxclicl_deep_linking", true)
                putExtra("dont_trigger_event", true)
            }
            view.context.startActivity(intent)
        }
    }

    fun onProductClick(v: View, genericItemModel: Tile, i: Int) {
        // productType 2 opens the OTC product screen and 1 opens the medicine unit screen, both
        // with productId passed as a string. Any other productType opens nothing.
        if (genericItemModel.productType == 2) {
            OtcProductDetailActivity.callMe(
                v.context,
                genericItemModel.productId.toString(),
                null,
                true
            )
        } else if (genericItemModel.productType == 1) {
            // Starts the intent built by makeIntent with no options bundle.
            ContextCompat.startActivity(
                v.context,
                MedicineUnitDetailActivity.makeIntent(
                    v.context,
                    null,
                    genericItemModel.productId.toString(),
                    null,
                    false,
                    false
                ), null
            )
        }
    }
}
