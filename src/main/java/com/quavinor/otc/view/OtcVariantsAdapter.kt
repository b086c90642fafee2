/*
 * Shows one row per variant arrangement, each with a header and a nested flexbox grid of option
 * chips run by OtcVariantsItemAdapter. Both adapters share activeVariant, which holds the chosen
 * option for each row by row index. A chip click returns through onVariantSelected, which updates
 * that list, looks up the matching product in variantCombinationVsVariantMap and reports it to
 * ISelectOtcVariant. It then sends "GRID_DATA" to every row, so only the grids rebind and the
 * headers stay as they are.
 */
package com.quavinor.otc.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quavinor.models.PdpDetailsModel
import com.quavinor.otc.model.OtcProductDetailModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.OtcVariantMainRowBinding

class OtcVariantsAdapter (private val genericItemModel: PdpDetailsModel?, private val selectVariantListener: ISelectOtcVariant, private val variantCombinationVsVariantMap: HashMap<Any, Any>?, private val activeVariant: ArrayList<String?>, val keySelected: String?) : RecyclerView.Adapter<OtcVariantsAdapter.OtcVariantViewHolder>(), OtcVariantsItemAdapter.VariantSelectionListener {


    inner class OtcVariantViewHolder(var binding: OtcVariantMainRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With isNotify true only the grid is refreshed; the header text and its selected flag are
         * set just on a full bind.
         */
        fun bind(variant: OtcProductDetailModel.VariantArrangementItem?, position: Int, isNotify: Boolean) {
            val binding=binding;

            if (!isNotify) {
                binding.variantType = variant?.headerText
                binding.isSelected = variant?.headerText.equals(keySelected)
                binding.executePendingBindings()
            }

            setVariantArrangementList(binding.rvOtcVariantsList, variant?.values, position)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OtcVariantViewHolder {

        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: OtcVariantMainRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.otc_variant_main_row, viewGroup, false)
        return OtcVariantViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: OtcVariantViewHolder, position: Int) {
        viewHolder.bind(genericItemModel?.variantArrangements?.get(position), position, false)
    }

    /**
     * Payloads other than "GRID_DATA" are ignored, and each "GRID_DATA" in a merged list triggers
     * its own grid refresh; an empty list falls back to a full bind.
     */
    override fun onBindViewHolder(viewHolder: OtcVariantViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the variant grid is refreshed
            for (payLoad in payloads) {
                if (payLoad == "GRID_DATA") {
                    viewHolder.bind(genericItemModel?.variantArrangements?.get(position), position, true)
                }
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }

    override fun getItemCount(): Int = genericItemModel?.variantArrangements?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Builds the nested grid once per row view; later binds of the same view only refresh the
     * existing adapter, whose chips reread the shared activeVariant list.
     */
    fun setVariantArrangementList(view: RecyclerView, list: List<String>?, position: Int) {

        if (list.isNullOrEmpty()) {
            view.visibility = View.GONE

        } else if (view.adapter == null) {
            // Chips run left to right and wrap, and the grid does not scroll on its own inside the
            // outer list.
            view.isNestedScrollingEnabled = false
            val layoutManager = FlexboxLayoutManager(view.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            view.layoutManager = layoutManager
            view.setHasFixedSize(true)

            val otcVariantsItemAdapter = OtcVariantsItemAdapter(list, this, position, activeVariant, variantCombinationVsVariantMap)
            otcVariantsItemAdapter.setHasStableIds(true)
            view.adapter = otcVariantsItemAdapter
        } else {
            view.adapter?.notifyDataSetChanged()
        }
    }

    override fun onVariantSelected(selectedVariantText: String, position: Int, parentPosition: Int) {
        // A click is ignored when its text is already anywhere in activeVariant, which includes a
        // repeat tap on the current choice, or when the row index has no slot in the list.
        if (!activeVariant.contains(selectedVariantText) && activeVariant.size > parentPosition) {
            activeVariant[parentPosition] = selectedVariantText
            // ArrayList equality is by content, so the key matches a stored list with the same
            // options in the same order, e.g. ["Red", "L"]; no match gives null.
            val pdpDetailsModel = variantCombinationVsVariantMap?.get(activeVariant) as PdpDetailsModel?
            selectVariantListener.onVariantSelection(genericItemModel?.variantArrangements?.get(parentPosition)?.headerText ?: "", pdpDetailsModel)
            val itemCount: Int = itemCount
            // Every row is notified because each row's chip availability depends on the choices
            // made in the other rows.
            for (i in 0 until itemCount) {
                notifyItemChanged(i, "GRID_DATA")
            }
        }
    }

    interface ISelectOtcVariant {
        fun onVariantSelection(headerTitle: String, genericItemModel: PdpDetailsModel?)
    }
}
