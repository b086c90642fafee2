/*
 * Lists product items either as full medicine-unit rows or as compact horizontal variant cards,
 * with an optional trailing load-more row. showCompactHorizontalView picks one card style for the
 * whole list. getItemViewType returns a layout id, which onCreateViewHolder uses to inflate the
 * matching binding, and each bind copies the adapter-wide flags from the public vars into its row.
 * The adapter itself is the click callback of every item row: onItemClick runs block, opens the
 * OTC or medicine detail screen, and sends an item-click analytics event. Changing a public var
 * only affects rows bound afterwards.
 */
package com.quavinor.newmedicineunitflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.helpers.ActionEventHelper
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.GenericItemClickListener
import com.quavinor.models.GenericItemModel
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.utils.CleverTapSourceMapping
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FlipVariantsCompactHorizontalLayoutBinding
import com.renvovia.rxpal.databinding.LoadMoreLayoutBinding
import com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding

/**
 * flipItemList is kept by reference and returned by getItems. flipRedirectParentId is forwarded to
 * the medicine detail screen, and block receives the clicked position.
 */
class FlipVariantAndBrandsListAdapter(
    private val flipItemList: ArrayList<GenericItemModel>,
    private val medicineUnitCTAListener: MedicineUnitCTA.MedicineUnitCTAListener,
    private val shouldShowGuaranteedDeliveryTag: Boolean,
    private val loadMoreClickListener: LoadMoreClickListener? = null,
    private val flipRedirectParentId: Int = 0,
    private val showCompactHorizontalView: Boolean = false,
    private val block: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GenericItemClickListener {

    /**
     * When true, getItemCount adds one footer row. Toggling it needs a notify call before the list
     * changes.
     */
    var showLoadMore = false
    /**
     * Applied to the row container's isEnabled on every bind, in both card styles.
     */
    var enableFlipItemClick = false
    var isFlipHorizontalVariant = false
    /**
     * Passed to each row's viewAtc before it is painted.
     */
    var ctaProperty: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType. Any id other than the two item layouts
        // falls through to the load-more footer.
        return when (viewType) {
            R.layout.row_medicine_unit_layout_left -> {
                val binding = DataBindingUtil.inflate<RowMedicineUnitLayoutLeftBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_medicine_unit_layout_left,
                    parent,
                    false
                )
                FlipVariantBrandsViewHolder(binding)

            }
            R.layout.flip_variants_compact_horizontal_layout -> {
                val binding = DataBindingUtil.inflate<FlipVariantsCompactHorizontalLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.flip_variants_compact_horizontal_layout,
                    parent,
                    false
                )
                FlipVariantsCompactHorizontalViewHolder(binding)

            }
            else -> {
                val binding = DataBindingUtil.inflate<LoadMoreLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.load_more_layout,
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlipVariantBrandsViewHolder -> {
                // Positions beyond the list bind nothing.
                if (position < flipItemList.size)
                    holder.bind(flipItemList[position], position)
            }

            is LoadMoreViewHolder -> holder.bind()

            is FlipVariantsCompactHorizontalViewHolder -> {
                if (position < flipItemList.size)
                    holder.bind(flipItemList[position], position)
            }
        }
    }

    // One extra row for the "load more" footer when enabled
    override fun getItemCount(): Int = if (showLoadMore) {
        flipItemList.size + 1
    } else {
        flipItemList.size
    }

    /**
     * For example, 3 items with showLoadMore true give positions 0 to 2 an item layout and
     * position 3 the load_more_layout.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position < flipItemList.size -> {
                if (!showCompactHorizontalView) {
                    R.layout.row_medicine_unit_layout_left
                } else {
                    R.layout.flip_variants_compact_horizontal_layout
                }
            }
            else -> {
                R.layout.load_more_layout
            }
        }

    fun getItems() = flipItemList

    inner class FlipVariantBrandsViewHolder(val binding: RowMedicineUnitLayoutLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: GenericItemModel, position: Int) {
            binding.item = model
            binding.position = position
            // These flags are fixed for every row. Only the guaranteed-delivery tag, the enabled
            // state, the variant flag and ctaProperty vary with adapter settings.
            binding.isFromBottomSheet = true
            binding.ctaCallback = medicineUnitCTAListener
            binding.adapterCallback = this@FlipVariantAndBrandsListAdapter
            binding.showRxInfoPreCart = true
            binding.hideOtherOptionsText = true
            binding.showSavingsText = true
            binding.isFromFlip = false
            binding.showOffersForDiscovery = true
            binding.showOfferDiscount = false
            binding.isFlipItemLevel = true
            binding.doNotAnimate = true
            binding.showGuaranteedDeliveryText = shouldShowGuaranteedDeliveryTag
            binding.clMedicineUnit.isEnabled = enableFlipItemClick
            binding.isFlipHorizontalVariant = isFlipHorizontalVariant
            binding.viewAtc.ctaProperty = ctaProperty
            // Pending bindings are flushed before paintMedicineUnitCTA, so the CTA paints with the
            // values set in this pass rather than the previous row's.
            binding
                .executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    inner class FlipVariantsCompactHorizontalViewHolder(val binding: FlipVariantsCompactHorizontalLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GenericItemModel, position: Int) {
            binding.variantItem = model
            binding.variantPosition = position
            binding.variantIsFromBottomSheet = true
            binding.variantCtaCallback = medicineUnitCTAListener
            binding.variantAdapterCallback = this@FlipVariantAndBrandsListAdapter
            binding.variantIsFromFlip = false
            binding.variantClMedicineUnit.isEnabled = enableFlipItemClick
            binding.variantIsFlipHorizontalVariant = isFlipHorizontalVariant
            binding.viewAtc.ctaProperty = ctaProperty
            binding
                .executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    inner class LoadMoreViewHolder(val binding: LoadMoreLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // This is null when the adapter was built without a load-more listener.
            binding.listner = loadMoreClickListener
            binding.executePendingBindings()
        }
    }

    interface LoadMoreClickListener {
        fun onLoadMoreClick(view: View)
    }

    override fun onItemClick(view: View?, model: GenericItemModel?, position: Int?) {
        // block runs first, with 0 when position is null.
        block?.invoke(position ?: 0)
        // The default event name. It stays as medicine details when the model is neither OTC nor
        // medicine, and in that case no screen opens but the click event is still sent.
        var pageEventName = view?.context?.getString(R.string.p_medicine_details)
        if (model?.isOtcProduct() == true) {
            // A shared static source field is written before the OTC screen is opened.
            CleverTapSourceMapping.OTC_PDP_SOURCE = view?.context?.getString(R.string.p_product_flip_options)
            pageEventName = view?.context?.getString(R.string.p_otc_product)
            OtcProductDetailActivity.callMe(
                view?.context,
                model.productId.toString(),
                pdpDetailsModel = null,
                isComingFromFlipProducts = true
            )
        } else if (model?.isMedicineProduct() == true) {
            // Same as the OTC branch, but for the medicine source field. flipRedirectParentId is
            // passed along as flipParentId.
            CleverTapSourceMapping.MEDICINE_PDP_SOURCE = view?.context?.getString(R.string.p_product_flip_options)
            pageEventName = view?.context?.getString(R.string.p_medicine_details)
            view?.context?.startActivity(
                MedicineUnitDetailActivity.makeIntent(
                    context = view.context,
                    genericItemModel = null,
                    productId = model.productId.toString(),
                    substituteId = null,
                    isClearTop = false,
                    isComingFromFlipProducts = true,
                    flipParentId = flipRedirectParentId
                )
            )
        }
        // Expects a non-null view with a context, and a non-null position, because the !!
        // assertions throw otherwise. The full list size is sent as the item count.
        ActionEventHelper.getInstance().triggerItemClickEvent(
            view?.context,
            view?.context?.getString(R.string.p_product_flip_options)!!,
            pageEventName!!,
            null,
            model,
            position!!,
            flipItemList.size
        )
    }
}
