/*
 * Binds each tile to a row_discovery_category_grid row and passes the row this adapter as its
 * click callback, together with its position. When item attributes are given, the row is sized
 * from their dp width and height, converted to pixels. A click that has a context and a deep link
 * reports the position to block, then opens ParseDeepLinkActivity with the link as its data.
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
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowDiscoveryCategoryGridBinding

/**
 * Category tiles in a grid. A tile opens its deep link; block hears the clicked position.
 */
class RecyclerCategoryAdapter(
    val tiles: List<*>,
    private val itemUiAttributes: ItemUiAttributes?,
    private val block: ((Int) -> Unit)?  // This is used when different item in view is clicked
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowDiscoveryCategoryGridBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_discovery_category_grid,
            parent, false
        )
        return RecyclerCategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecyclerCategoryHolder) {
            // tiles is a List<*>: an element that isn't a Tile throws ClassCastException here, and
            // a null element is bound as null.
            holder.bind(tiles[position] as Tile?, position)
        }
    }

    override fun getItemCount(): Int = tiles.size

    /**
     * Declared inner so bind can hand the enclosing adapter to the layout as its callback.
     */
    inner class RecyclerCategoryHolder(var binding: RowDiscoveryCategoryGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tile: Tile?, position: Int) {
            binding.setTileItem(tile)
            binding.setCallback(this@RecyclerCategoryAdapter)
            binding.setItemPosition(position)
            // Without attributes, width, height and ratio are left unset in the binding.
            itemUiAttributes?.let {
                // e.g. 140dp at density 2 gives 280px; toInt drops any fraction.
                binding.setWidth(Commons.dpToPx(it.iconWidth, binding.root.resources).toInt())
                binding.setHeight(Commons.dpToPx(it.iconHeight, binding.root.resources).toInt())
                binding.setAspectRatio(it.aspectRatioString)
            }
            // Applies the bindings at once, so a recycled row doesn't briefly show its previous
            // tile.
            binding.executePendingBindings()
        }
    }

    /**
     * Like the brand tiles: block runs, and the deep link opens, only when both a context and a
     * deep link are present.
     */
    fun onItemClicked(view: View?, deepLink: String?, position: Int) {
        if (view?.context != null && deepLink != null) {
            // block is invoked before startActivity, in that order.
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
