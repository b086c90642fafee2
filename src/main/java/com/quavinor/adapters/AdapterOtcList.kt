/*
 * Shows a paged list of OTC catalogue products, each row rendered through data binding in either a
 * grid or a simple list layout, chosen once from the constructor variant. The adapter holds the
 * product list: appendNewResponse grows it for later pages, and updateProducts replaces it whole.
 * Each view holder binds itself as the layout's click, save-for-later and coach callback. Row taps
 * come back to onItemClick, which opens the matching detail screen and logs a CleverTap event.
 * Save-for-later taps are forwarded to the constructor callback.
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
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.OtcProductListModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

/**
 * pageSource is reused as the CleverTap source and as the shared detail-screen source. The
 * optional block receives the tapped position.
 */
class AdapterOtcList(
    private var products: ArrayList<OtcProductListModel.Product>,
    val mContext: Context,
    private val categoryId: String?,
    private val categoryName: String?,
    private val otcListTypeVariant: Int,
    private val pageSource: String?,
    val saveForLaterClickCallback: SaveForLaterClickCallback?,
    private val block: ((Int?) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is a layout resource id returned by getItemViewType, so it is inflated directly;
     * the generic ViewDataBinding lets both row layouts share one holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType,
            viewGroup, false
        )
        return OtcListViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtcListViewHolder) {
            holder.bindOtcListing(position)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    // variant 0 is the grid layout, anything else the simple list
    override fun getItemViewType(position: Int): Int {
        // The layout depends only on otcListTypeVariant and not on position, so every row in one
        // adapter uses the same layout.
        return if (otcListTypeVariant == 0) R.layout.row_otc_grid_product_list else R.layout.row_otc_simple_product_list
    }
    inner class OtcListViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root), AdapterItemClick , SaveForLaterCallback , SaveForLaterCoachCalled{

        /**
         * Reads products[position] on each step, so position must lie inside the current list.
         */
        fun bindOtcListing(position: Int) {
            binding.setVariable(393, false)
            // Rows whose discountPercent is above zero get an empty string here; all others get
            // the localized mrp string.
            binding.setVariable(
                363, if (products[position].discountPercent > 0)
                    ""
                else binding.root.context.getString(R.string.mrp)
            )
            binding.setVariable(BR.product, products[position])
            binding.setVariable(BR.position, position)
            // The tier text shows as a warning only when the product is marked unavailable and has
            // tier attributes. Null availability flags count as available, since null == false is
            // false.
            if (products[position].productAvailabilityFlags?.isAvailable == false && products[position].productTierAttributes != null) {
                binding.setVariable(BR.warningMessage, products[position].productTierAttributes?.text)
            } else {
                // The warning is cleared explicitly because holders are recycled; otherwise a
                // previous row's message would stay visible.
                binding.setVariable(BR.warningMessage, null)
            }
            // The saved state is read from the shared SaveForLaterObject only at bind time, so a
            // row shows a changed saved list only after it is rebound.
            if(SaveForLaterObject.isItemAlreadyPresentInList(products[position].productId)){
                binding.setVariable(BR.saveForLaterState, PdpSaveForLaterStateEnums.ALREADY_SAVED)
            }else{
                binding.setVariable(BR.saveForLaterState, PdpSaveForLaterStateEnums.SAVE_FOR_LATER)
            }
            // The holder serves as all three callbacks, so layout events arrive with this row's
            // product and position.
            binding.setVariable(BR.saveForLaterCoachCalled , this)
            binding.setVariable(BR.adapterCallback, this)
            binding.setVariable(BR.saveForLaterClickCallback, this)
            // Binding is applied immediately rather than on the next frame, so a recycled row does
            // not briefly show the previous product's values.
            binding.executePendingBindings()
        }

        /**
         * position is the value the layout received as BR.position at bind time.
         */
        override fun onItemClick(view: View, product: OtcProductListModel.Product, position: Int) {
            // The caller's block runs first, before navigation and analytics.
            block?.invoke(position)
            val map: HashMap<String, Any?> = HashMap<String, Any?>()
            map[mContext.getString(R.string.ct_source)] = pageSource
            map[mContext.getString(R.string.ct_category_name)] = categoryName
            map[mContext.getString(R.string.ct_category_id)] = categoryId
            map[mContext.getString(R.string.ct_product_id)] = product.productId
            map[mContext.getString(R.string.ct_product_name)] = product.name
            map[mContext.getString(R.string.ct_rank)] = position
            map[mContext.getString(R.string.ct_label_text)] = product.labelDetails?.name
            // This is null when labelDetails or its code is null.
            map[mContext.getString(R.string.ct_label_code)] =
                product.labelDetails?.code?.toInt()
            // product type 2 is an OTC product, 1 a medicine
            if (product.productType == 2) {
                // Stores pageSource in the shared static field before the OTC detail screen is
                // opened.
                CleverTapSourceMapping.OTC_PDP_SOURCE = pageSource
                map[view.context.getString(R.string.ct_destination)] =
                    view.context.getString(R.string.p_otc_product)
                OtcProductDetailActivity.callMe(
                    mContext,
                    product.productId.toString(),
                    Commons.getOtcModel(product),
                    false,
                    position
                )
            } else if (product.productType == 1) {
                // Stores pageSource in the shared medicine field before the medicine detail intent
                // is started.
                CleverTapSourceMapping.MEDICINE_PDP_SOURCE = pageSource
                map[view.context.getString(R.string.ct_destination)] =
                    view.context.getString(R.string.p_medicine_details)
                mContext.startActivity(
                    MedicineUnitDetailActivity.makeIntent(
                        mContext,
                        null,
                        product.productId.toString(),
                        null,
                        false,
                        positionActivated = position
                    )
                )
            }
            // The event is sent for every tap. For a product type other than 1 or 2, nothing opens
            // and the map has no destination key.
            CleverTapManager.getInstance()
                .makeCleverTapEvent(
                    map,
                    view.context.getString(R.string.l_otc_category_product)
                )
        }

        /**
         * Passes the state, item and position through unchanged; without a callback the tap is
         * dropped.
         */
        override fun onSaveForLaterClick(ctaState: PdpSaveForLaterStateEnums, item : OtcProductListModel.Product, position: Int) {
            saveForLaterClickCallback?.onSaveForLaterClick(ctaState, item , position)
        }

    }

    /**
     * A null page is ignored. The inserted range starts at the old size: 20 existing plus 10 new
     * notifies positions 20 to 29, so existing rows are not rebound.
     */
    fun appendNewResponse(newProductsList: ArrayList<OtcProductListModel.Product>?) {
        newProductsList?.let {
            val previouslySize = products.size
            products.addAll(newProductsList)
            notifyItemRangeInserted(
                previouslySize,
                newProductsList.size
            )
        }
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later appends add into that same
     * list; null leaves the current data.
     */
    fun updateProducts(newProductsList: ArrayList<OtcProductListModel.Product>?) {
        newProductsList?.let {
            products = newProductsList
            notifyDataSetChanged()
        }
    }

    /**
     * Uses Product equality and returns -1 when the product is not in the list.
     */
    fun getIndexOfAnItem(product: OtcProductListModel.Product): Int {
        return products.indexOf(product)
    }

    /**
     * Implemented by the row holder and invoked from the row layout through the bound
     * adapterCallback variable.
     */
    interface AdapterItemClick {
        fun onItemClick(view: View, product: OtcProductListModel.Product, position: Int)
    }
    interface SaveForLaterCallback{
        fun onSaveForLaterClick(ctaState: PdpSaveForLaterStateEnums, productModel : OtcProductListModel.Product, position: Int)
    }

    /**
     * Declares no methods; the holder is bound under BR.saveForLaterCoachCalled so the layout can
     * reference it.
     */
    interface SaveForLaterCoachCalled
}
