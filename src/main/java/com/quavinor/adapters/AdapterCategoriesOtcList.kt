/*
 * Shows OTC products as grid rows in a RecyclerView, binding each product's price label,
 * availability warning, save-for-later state and callbacks into a data-binding row. The adapter
 * owns the mutable products list. appendNewResponse grows it page by page and updateProducts
 * replaces it, and each sends range notifications so RecyclerView positions match the list. Each
 * view holder registers itself as its row's click and save-for-later handler, so taps come back
 * into the holder. A row tap logs an analytics event, hands off to a detail screen chosen by
 * product type, then calls the constructor's onItemClick lambda.
 */
package com.quavinor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowOtcGridProductListBinding

/**
 * searchedList is read by the same position as products, and rows beyond its end get no item from
 * it.
 */
class AdapterCategoriesOtcList(
    var products: ArrayList<OtcProductListModel.Product?>,
    val searchedList: List<GenericItemModel>?,
    var medicineCtaListener: MedicineUnitCTA.MedicineUnitCTAListener?,
    private val mContext: Context,
    private val categoryId: String?,
    private val categoryName: String?,
    private val pageSource: String?,
    private val saveForLaterClickCallback: SaveForLaterClickCallback?,
    private val intentSource: String?,
    private val onItemClick: (Int, OtcProductListModel.Product?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly; the cast
     * holds because getItemViewType returns only the OTC grid row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType,
            viewGroup,
            false
        )
        return OtcListViewHolder(itemBinding as RowOtcGridProductListBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtcListViewHolder && itemCount > 0) {
            holder.bindOtcListing(position)
        }
    }

    /**
     * Returns a layout resource id rather than a small index so onCreateViewHolder can inflate
     * from it; every position shares one row type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.row_otc_grid_product_list
    }

    /**
     * Appends a page after the current items, e.g. 20 existing plus 10 new notifies an insert at
     * 20 of 10 items. The returned list is the adapter's own instance, so later edits to it change
     * what the adapter shows.
     */
    fun appendNewResponse(listNextProducts: ArrayList<OtcProductListModel.Product?>): ArrayList<OtcProductListModel.Product?> {
        val lastSize = products.size
        products.addAll(listNextProducts)
        notifyItemRangeInserted(lastSize, listNextProducts.size)
        return products
    }

    /**
     * A null argument changes nothing. Removal is notified with the old count before the list is
     * swapped, because itemCount reads products; e.g. 15 old and 8 new gives remove(0, 15) then
     * insert(0, 8).
     */
    fun updateProducts(productList: ArrayList<OtcProductListModel.Product?>?) {
        productList?.let {
            notifyItemRangeRemoved(0, itemCount)
            this.products = it
            notifyItemRangeInserted(0, it.size)
        }
    }

    override fun getItemCount(): Int = products.size

    /**
     * Matches by equals and returns the first hit, or -1 when the product is absent.
     */
    fun getIndexOfAnItem(product: OtcProductListModel.Product?): Int {
        return products.indexOf(product)
    }

    inner class OtcListViewHolder(
        private val binding: RowOtcGridProductListBinding
    ) : RecyclerView.ViewHolder(binding.root),
        AdapterOtcList.AdapterItemClick,
        AdapterOtcList.SaveForLaterCallback,
        AdapterOtcList.SaveForLaterCoachCalled {

        /**
         * When searchedList is shorter than products, item is not set here, so the row keeps its
         * earlier item value.
         */
        fun bindOtcListing(position: Int) {

            searchedList?.let {
                it.getOrNull(position)?.let { item -> binding.item = item }
            }

            // Raw ids are the generated data binding variable ids of the row layout
            binding.setVariable(393, false)
            // Positive discount gives the blank label, otherwise the MRP text; e.g.
            // discountPercent 10 picks the blank and 0 picks the MRP string.
            binding.setVariable(
                363,
                if (products[position]?.discountPercent!! > 0) "" else binding.root.context.getString(
                    R.string.mrp
                )
            )
            binding.setVariable(BR.product, products[position])
            binding.setVariable(BR.position, position)
            // A warning shows only when availability is explicitly false and tier attributes
            // exist; a null flag counts as available. Otherwise the warning is cleared so a reused
            // row drops an old message.
            if (products[position]?.productAvailabilityFlags?.isAvailable == false && products[position]?.productTierAttributes != null) {
                binding.setVariable(BR.warningMessage, products[position]?.productTierAttributes?.text)
            } else {
                binding.setVariable(BR.warningMessage, null)
            }
            // Saved state is read from the shared SaveForLaterObject at bind time, so a later
            // change shows only after the row is bound again.
            binding.setVariable(
                399,
                if (SaveForLaterObject.isItemAlreadyPresentInList(products[position]?.productId))
                    PdpSaveForLaterStateEnums.ALREADY_SAVED
                else PdpSaveForLaterStateEnums.SAVE_FOR_LATER
            )
            binding.setVariable(398, this)
            // The holder itself is passed in, so layout clicks reach onItemClick and
            // onSaveForLaterClick with this row's product and position.
            binding.setVariable(BR.adapterCallback, this)
            binding.setVariable(BR.saveForLaterCallback, this)
            binding.setVariable(BR.ctaCallback, medicineCtaListener)
            binding.hideCTAsAndQuantity = false
            // Applies the bound values now instead of on the next frame, so viewAtc is painted
            // after the row already holds them.
            binding.executePendingBindings()
            binding.viewAtc.setIsFromBrowsing(true)
            binding.viewAtc.paintMedicineUnitCTA()
        }

        /**
         * Builds the event map with keys from string resources. A label code that is not an
         * integer makes toInt throw before any navigation.
         */
        override fun onItemClick(v: View, product: OtcProductListModel.Product, position: Int) {
            val cleverTapData: HashMap<String, Any?> = HashMap()
            cleverTapData[mContext.getString(R.string.ct_source)] = pageSource
            cleverTapData[mContext.getString(R.string.ct_category_name)] = categoryName
            cleverTapData[mContext.getString(R.string.ct_category_id)] = categoryId
            cleverTapData[mContext.getString(R.string.ct_product_id)] = product.productId
            cleverTapData[mContext.getString(R.string.ct_product_name)] = product.name
            cleverTapData[mContext.getString(R.string.ct_rank)] = position
            cleverTapData[mContext.getString(R.string.ct_label_text)] = product.labelDetails?.name
            cleverTapData[mContext.getString(R.string.ct_intent_source)] = intentSource
            cleverTapData[mContext.getString(R.string.ct_label_code)] =
                product.labelDetails?.code?.toInt()

            // Product type 2 is an OTC product, 1 is a medicine
            if (product.productType == 2) {
                // The page source is written to the shared CleverTapSourceMapping before the
                // detail screen is opened.
                CleverTapSourceMapping.OTC_PDP_SOURCE = pageSource
                cleverTapData[v.context.getString(R.string.ct_destination)] =
                    v.context.getString(R.string.p_otc_product)
                OtcProductDetailActivity.callMe(
                    mContext,
                    product.productId.toString(),
                    Commons.getOtcModel(product),
                    false,
                    position,
                    intentSource
                )
            } else if (product.productType == 1) {
                CleverTapSourceMapping.MEDICINE_PDP_SOURCE = pageSource
                cleverTapData[v.context.getString(R.string.ct_destination)] =
                    v.context.getString(R.string.p_medicine_details)
                mContext.startActivity(
                    MedicineUnitDetailActivity.makeIntent(
                        mContext,
                        null,
                        product.productId.toString(),
                        null,
                        false,
                        position = position
                    )
                )
            }
            // The event is logged for every product type, but a destination is only added for
            // types 1 and 2.
            CleverTapManager.getInstance().makeCleverTapEvent(
                cleverTapData,
                v.context.getString(R.string.l_otc_category_product)
            )
            // Runs last, after navigation and logging; the this@ qualifier is needed because the
            // holder's own onItemClick shadows the constructor lambda.
            this@AdapterCategoriesOtcList.onItemClick.invoke(position, product)
        }

        override fun onSaveForLaterClick(
            ctaState: PdpSaveForLaterStateEnums,
            item: OtcProductListModel.Product,
            position: Int
        ) {
            // With no callback supplied the tap is dropped.
            saveForLaterClickCallback?.onSaveForLaterClick(ctaState, item, position)
        }
    }
}
