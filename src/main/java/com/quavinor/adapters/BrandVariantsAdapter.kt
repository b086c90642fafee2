/*
 * Lists brand variants of a product as medicine-unit rows, optionally with a discount strip
 * inserted, followed by one trailing loader row. getItemViewType picks a layout per position,
 * mapping positions past the product list to the progress row, and onCreateViewHolder and
 * onBindViewHolder pair each layout with its holder. The adapter is the rows' click listener:
 * onItemClick opens the OTC or medicine detail screen and fires an item-click analytics event
 * carrying search session ids. nextLoadStatus refreshes only the loader row, and updateProductList
 * swaps the data.
 */
package com.quavinor.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.helpers.ActionEventHelper
import com.quavinor.customviews.DiscountStripView
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.GenericItemClickListener
import com.quavinor.models.GenericItemModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.DiscountStripSingleTon
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.RowDiscountStripBinding
import com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding

class BrandVariantsAdapter(
    private var products: List<GenericItemModel>,
    private val medicineUnitCTAListener: MedicineUnitCTA.MedicineUnitCTAListener?,
    insertDiscountStrip: Boolean,
    private val block: ((Int?) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), GenericItemClickListener {

    /**
     * Passed as-is to the progress row's binding; nextLoadStatus changes it.
     */
    private var loaderStatus: Int = 2
    /**
     * The number of trailing rows after the products; it is added to the item count and subtracted
     * to locate the loader.
     */
    private val loader = 1

    init {
        if (insertDiscountStrip)
            // The strip is inserted only once, into the list given at construction;
            // updateProductList does not insert another.
            Commons.insertDiscountStripInListing(products, 2)
    }

    /**
     * viewType is a layout id, and any other id, in practice item_progress_bar, gets a
     * ProgressHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.row_discount_strip) {
            val binding = DataBindingUtil.inflate<RowDiscountStripBinding>(
                LayoutInflater.from(viewGroup.context),
                viewType,
                viewGroup,
                false
            )
            return StripHolder(binding)
        } else if (viewType == R.layout.row_medicine_unit_layout_left) {
            val binding = DataBindingUtil.inflate<RowMedicineUnitLayoutLeftBinding>(
                LayoutInflater.from(viewGroup.context),
                viewType,
                viewGroup, false
            )
            return RowMedicineUnitLeftViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemProgressBarBinding>(
                LayoutInflater.from(viewGroup.context),
                viewType,
                viewGroup, false
            )
            return ProgressHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StripHolder)
            holder.bindDiscountStrip()
        else if (holder is ProgressHolder) {
            holder.bindProgress(loaderStatus)
        } else if (holder is RowMedicineUnitLeftViewHolder) {
            holder.bindSearchListing(position)
        }
    }

    override fun getItemCount(): Int {
        // For example, 8 products give 9 items, and position 8 is the loader row.
        return products.size.plus(loader)
    }

    // view type 1 marks a discount strip item
    override fun getItemViewType(position: Int): Int {
        if (position < products.size)
            return if (products[position].viewType == 1)
                R.layout.row_discount_strip
            else R.layout.row_medicine_unit_layout_left
        else return R.layout.item_progress_bar
    }

    inner class ProgressHolder(private val binding: ItemProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(progressStatus: Int) {
            binding.loaderStatus = progressStatus
            binding.executePendingBindings()

        }
    }

    fun nextLoadStatus(nextStatus: Int) {
        loaderStatus = nextStatus
        // itemCount minus loader is the loader row's index: with 9 items, row 8 is rebound.
        notifyItemChanged(itemCount.minus(loader))
    }

    override fun onItemClick(view: View, item: GenericItemModel, adapterPosition: Int?) {
        // A null position is passed to block as 0.
        block?.invoke(adapterPosition ?: 0)
        val context = view.context
        // Stays medicine details if the item is neither OTC nor medicine, even though nothing
        // opens then.
        var pDestination = context.getString(R.string.p_medicine_details)
        if (item.isOtcProduct()) {
            CleverTapSourceMapping.OTC_PDP_SOURCE = view.context.getString(R.string.p_brand_variants)
            pDestination = context.getString(R.string.p_otc_product)
            OtcProductDetailActivity.callMe(
                context,
                item.productId.toString(),
                null
            )
        } else if (item.isMedicineProduct()) {
            CleverTapSourceMapping.MEDICINE_PDP_SOURCE = view.context.getString(R.string.p_brand_variants)
            pDestination = context.getString(R.string.p_medicine_details)
            val mIntent: Intent = MedicineUnitDetailActivity.makeIntent(
                context,
                item,
                item.productId.toString(),
                null,
                false
            )
            context.startActivity(
                mIntent
            )
        }
        // The total passed is products.size, which leaves out the loader row.
        ActionEventHelper.getInstance()
            .triggerItemClickEvent(
                view.context,
                view.context.getString(R.string.p_brand_variants),
                pDestination,
                addSearchSessionParamsInMap(hashMapOf(), view.context),
                item,
                adapterPosition!!,
                products.size
            )
    }

    /**
     * Adds the current search intent and click ids and returns the same map; a null map gives
     * null.
     */
    fun addSearchSessionParamsInMap(map: HashMap<String, Any?>?, context: Context): HashMap<String, Any?>? {
        map?.put(context.getString(R.string.ct_intent_id), Commons.getSearchIntentID())
        map?.put(context.getString(R.string.ct_click_id), Commons.getSearchClickID())
        return map
    }

    inner class StripHolder(private val binding: RowDiscountStripBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bindDiscountStrip() {
                // Only a DiscountStripView root is filled, using the shared DiscountStripSingleTon
                // data as it is at bind time.
                if (binding.root is DiscountStripView) {
                    val discountStripView = binding.root as DiscountStripView
                    discountStripView.setDiscountStripList(DiscountStripSingleTon.getData()?.data)
                    binding.executePendingBindings()
                    // Rendering follows executePendingBindings so the bindings are applied before
                    // the strip draws.
                    binding.discountStripView.renderDiscountStrip()
                }

            }
    }

    inner class RowMedicineUnitLeftViewHolder(private val binding: RowMedicineUnitLayoutLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the row's variables, then paints the CTA only after the pending bindings are
         * applied, so it draws with this row's item.
         */
        internal fun bindSearchListing(position: Int) {
            binding.apply {
                item = products[position]
                this.position = position
                showRxInfoPreCart = true
                ctaCallback = medicineUnitCTAListener
                // The adapter is the row's click callback, so taps reach onItemClick.
                adapterCallback = this@BrandVariantsAdapter
                showTotal = false
            }.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    /**
     * Replaces the reference and refreshes everything; the loader row stays last because
     * getItemCount always adds it.
     */
    fun updateProductList(productsList: List<GenericItemModel>) {
        this.products = productsList
        notifyDataSetChanged()
    }
}
