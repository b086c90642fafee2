/*
 * Lays out shop-by-category rows as a grid on home or as a list elsewhere, using the layout
 * resource itself as the view type so one holder class serves both. Each row binds the adapter as
 * callback, its item, its position and a Dx flag through generic variable ids. A tap from the row
 * calls onItemClicked, which first reports the position to block and then opens
 * ParseDeepLinkActivity with the link and page source.
 */
package com.quavinor.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.OtcSubCategoriesData
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

class ShopByCategoriesAdapter(val parentCategories: List<Any>?, val pageSource: String?, val isFromHome: Boolean?, val block: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolderShopByCategories {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        return ViewDataHolderShopByCategories(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewDataHolderShopByCategories).bindData(parentCategories, position)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return if (parentCategories != null) parentCategories.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null isFromHome counts as false and picks the list layout.
        if (isFromHome ?: false)
            return R.layout.row_shop_by_categories_grid
        else return R.layout.row_shop_by_categories_list
    }


    fun onItemClicked(view: View, deepLink: String, parentPosition: Int) {
        // block runs before navigation, so the caller receives the position even if starting the
        // activity fails.
        block.invoke(parentPosition)
        val i = Intent(view.context, ParseDeepLinkActivity::class.java)
        i.putExtra("inboxclicl_deep_linking", true)
        i.putExtra("dont_trigger_event", true)
        i.putExtra("key:page:source", pageSource)
        // The link travels as the intent data, while the extras set both flags to true and carry
        // pageSource, which may be null.
        i.data = Uri.parse(deepLink)
        view.context.startActivity(i)
    }

    inner class ViewDataHolderShopByCategories(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(categoriesData: List<Any>?, parentPosition: Int) {

            if (categoriesData != null) {
                // Data binding variable ids for the row layouts
                binding.setVariable(BR.callback, this@ShopByCategoriesAdapter)
                binding.setVariable(BR.shopByCategoriesImageItem, categoriesData[parentPosition])
                binding.setVariable(BR.itemPosition, parentPosition)
                // The cast needs every item to be OtcSubCategoriesData although the list is typed
                // Any; a null isDxItem binds as false.
                binding.setVariable(BR.isDxItem, (categoriesData[parentPosition] as OtcSubCategoriesData).isDxItem ?: false)
            }
        }
    }
}
