/*
 * Shows a mixed list where each DiagnosticTypeAheadItem becomes a result row and every other
 * element becomes a section header. The adapter is itself the row click handler and passes clicks
 * on to the outer listener, if there is one. isSearchResultList and searchQueryResult are read at
 * bind time, so changing them affects only rows that bind afterwards. Each result row sizes its
 * type icon from the item's type id before the binding runs.
 */
package com.quavinor.diagnostics.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.interfaces.DiagnosticItemClickUniversalTypeAhead
import com.quavinor.models.DiagnosticTypeAheadItem
import com.quavinor.models.DiagnosticTypeAheadSection
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.DiagTypeAheadSearchSectionBinding
import com.renvovia.rxpal.databinding.SearchRowDiagnosticLayoutBinding

class DiagnosticsTypeAheadAdapter(private val objectList: ArrayList<Any>?, private val diagnosticItemClickListener: DiagnosticItemClickUniversalTypeAhead?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiagnosticItemClickUniversalTypeAhead {

    /**
     * Both values are copied into each result row on bind; searchQueryResult is passed to the row
     * as the searched text.
     */
    var isSearchResultList: Boolean = false
    var searchQueryResult: String = ""
    /**
     * Row bindings call this adapter, which forwards here; with no outer listener the click is
     * dropped.
     */
    override fun onItemClick(mView: View, diagnosticTypeAheadItem: DiagnosticTypeAheadItem, position: Int) {
        diagnosticItemClickListener?.onItemClick(mView, diagnosticTypeAheadItem, position)
    }


    inner class ProductItemHolder(val searchListRowLayoutBinding: SearchRowDiagnosticLayoutBinding) : RecyclerView.ViewHolder(searchListRowLayoutBinding.root) {
        /**
         * Sets the icon's layout size by hand next to the data-bound values; it comes from
         * getHeightFromData and getWidthFromData.
         */
        fun bindData(position: Int){
            searchListRowLayoutBinding.item = objectList?.get(position) as DiagnosticTypeAheadItem
            searchListRowLayoutBinding.onClick = this@DiagnosticsTypeAheadAdapter
            searchListRowLayoutBinding.position = position
            searchListRowLayoutBinding.searchedText = searchQueryResult
            searchListRowLayoutBinding.tvType.layoutParams.height = getHeightFromData((objectList?.get(position) as DiagnosticTypeAheadItem), searchListRowLayoutBinding.tvType)
            searchListRowLayoutBinding.tvType.layoutParams.width = getWidthFromData((objectList?.get(position) as DiagnosticTypeAheadItem), searchListRowLayoutBinding.tvType)
            searchListRowLayoutBinding.isSearchResultList = isSearchResultList
            searchListRowLayoutBinding.executePendingBindings()
        }
    }

    inner class SectionItemHolder(val diagTypeAheadSearchSectionBinding: DiagTypeAheadSearchSectionBinding) : RecyclerView.ViewHolder(diagTypeAheadSearchSectionBinding.root) {

        fun bindData(position: Int){
            // Any element that is not an item reaches here and must be a
            // DiagnosticTypeAheadSection, or the cast throws.
            diagTypeAheadSearchSectionBinding.sectionData = objectList?.get(position) as DiagnosticTypeAheadSection
            diagTypeAheadSearchSectionBinding.executePendingBindings()

        }

    }


    /**
     * The view type is a layout id, so it is used directly as the resource to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.search_row_diagnostic_layout) {
            val searchListRowLayoutBinding = DataBindingUtil.inflate<SearchRowDiagnosticLayoutBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            return ProductItemHolder(searchListRowLayoutBinding)
        } else {
            val diagTypeAheadSearchSectionBinding = DataBindingUtil.inflate<DiagTypeAheadSearchSectionBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            return SectionItemHolder(diagTypeAheadSearchSectionBinding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ProductItemHolder){
           holder.bindData(position)
        }else if(holder is SectionItemHolder){
            holder.bindData(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type is decided by the element's class alone; a null list does not get here because
        // getItemCount returns 0.
        return if (objectList?.get(position) is DiagnosticTypeAheadItem) R.layout.search_row_diagnostic_layout else R.layout.diag_type_ahead_search_section
    }

    override fun getItemCount(): Int {
        return objectList?.size ?: 0
    }


    /**
     * Searchable entity types get 24 dp and the rest get 9 dp, both converted by Commons.dpToPx;
     * toInt drops any fraction.
     */
    fun getWidthFromData(item: DiagnosticTypeAheadItem, view: ImageView): Int {
        var widthTotal = Commons.dpToPx(9, view.context.resources)
        if (Commons.isSearchableResultEntityType(item.itemTypeId)) {
            widthTotal = Commons.dpToPx(24, view.context.resources)
        }
        return widthTotal.toInt()
    }

    /**
     * Searchable types get 24 dp, the same as their width, so their icon is square; other types
     * get 16 dp high by 9 dp wide.
     */
    fun getHeightFromData(item: DiagnosticTypeAheadItem, view: ImageView): Int {
        var height = Commons.dpToPx(16, view.context.resources)
        if (Commons.isSearchableResultEntityType(item.itemTypeId)) {
            height = Commons.dpToPx(24, view.context.resources)
        }
        return height.toInt()
    }

}
