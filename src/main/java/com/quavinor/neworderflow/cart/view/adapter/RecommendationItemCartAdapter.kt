/*
 * Shows recommended products in a RecyclerView, with one of four product row layouts and an
 * optional loader row at the end for pagination. The layout resource id is also the view type:
 * getItemViewType returns it, and onCreateViewHolder inflates it, so the two must use the same
 * ids. Each inner holder reads the adapter's list and flag fields when it binds, so a flag set
 * later shows only in rows bound afterwards. Every product holder passes the adapter itself as its
 * binding's adapter callback; onItemClicked and onItemClick call block with the position before
 * productDetailsListener. Callers replace or extend the products with updateProductList and
 * appendNewResponse, and show or hide the loader with nextLoadStatus.
 */
package com.quavinor.neworderflow.cart.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.enums.Section
import com.quavinor.interfaces.GenericItemClickListener
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.models.GenericItemModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.CommonHorizontalPaginationProgressBarBinding
import com.renvovia.rxpal.databinding.RecommendedCartItemBottomVariantBinding
import com.renvovia.rxpal.databinding.RecommendedCartItemLargeBottomVariantBinding
import com.renvovia.rxpal.databinding.RecommendedCartItemTopVariantBinding
import com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding

/**
 * When medicineUnitCTAListener is null, every product row variant is bound with its CTAs and
 * quantity hidden.
 */
class RecommendationItemCartAdapter(
    private var genericItemModels: ArrayList<GenericItemModel>,
    val medicineUnitCTAListener : MedicineUnitCTA.MedicineUnitCTAListener?,
    val productDetailsListener: ProductDetailsListener,
    val otcRecommendationVariant: Int,
    var recommendationPropertyName: String? = null,
    var recommendationSectionName: String? = null,
    val block: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GenericItemClickListener {

    /**
     * Number of rows the loader takes. getItemCount and nextLoadStatus both use it, so the counts
     * and notifications agree.
     */
    private var loader = 1
    /**
     * Whether the trailing loader row is counted. Change it through nextLoadStatus so that
     * RecyclerView is notified.
     */
    private var showloader = false
    /**
     * Bound into the bottom, search-list and large variants; the bottom and search-list rows also
     * turn off the quantity picker when it is true.
     */
    var isFromCart = false
    /**
     * Goes to each product binding's own ctaProperty, unlike recommendationPropertyName, which
     * goes to viewAtc.ctaProperty.
     */
    var ctaProperty: String? = null
    /**
     * Read only by the bottom variant.
     */
    var isLastMinuteBuy = false
    /**
     * Checked first in getItemViewType, so it overrides otcRecommendationVariant for every product
     * row.
     */
    var showVerticalList = false
    var isHideRatingCount = false
    var isFromFBTComponent = false
    var shouldHideMeasurementsUnit = false

    /**
     * The else branch covers row_medicine_unit_layout_left, the only other id that getItemViewType
     * returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.recommended_cart_item_bottom_variant -> {
                val binding = DataBindingUtil.inflate<RecommendedCartItemBottomVariantBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                RecommendedItemBottomVariant(binding)
            }
            R.layout.recommended_cart_item_large_bottom_variant -> {
                val binding = DataBindingUtil.inflate<RecommendedCartItemLargeBottomVariantBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                CustomerWhoViewedThis(binding)
            }
            R.layout.recommended_cart_item_top_variant -> {
                val binding = DataBindingUtil.inflate<RecommendedCartItemTopVariantBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                RecommendedItemTopVariant(binding)
            }
            R.layout.common_horizontal_pagination_progress_bar -> {
                val binding =
                    DataBindingUtil.inflate<CommonHorizontalPaginationProgressBarBinding>(
                        LayoutInflater.from(parent.context), viewType, parent, false
                    )
                ShowProgressBar(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RowMedicineUnitLayoutLeftBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
                RecommendedSearchListVariant(binding)
            }
        }

    }


    /**
     * Product holders bind by position; the loader holder binds the current showloader flag
     * instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecommendationItemCartAdapter.RecommendedItemBottomVariant -> {
                holder.bindItems(position)
            }
            is RecommendationItemCartAdapter.RecommendedItemTopVariant -> {
                holder.bindItems(position)
            }
            is RecommendationItemCartAdapter.RecommendedSearchListVariant -> {
                holder.bindItems(position)
            }
            is RecommendationItemCartAdapter.CustomerWhoViewedThis -> {
                holder.bindItems(position)
            }
            is RecommendationItemCartAdapter.ShowProgressBar -> {
                holder.bindItems(showloader)
            }
        }
    }

    /**
     * shows or hides the pagination loader at the end of the list
     * @param showloader whether the loader should be shown
     */
    fun nextLoadStatus(showloader: Boolean) {
        // The old value is read before it is overwritten, so the branch below can tell a change
        // from a repeat.
        val wasShown = this.showloader
        this.showloader = showloader
        // The loader's slot is genericItemModels.size, after the products: a loader that comes or
        // goes is inserted or removed there, so the list's count matches itemCount; one that stays
        // is rebound.
        when {
            showloader == wasShown -> notifyItemChanged(genericItemModels.size)
            // Example: with 10 products and the loader hidden, showing it inserts 1 row at
            // position 10, and itemCount goes from 10 to 11.
            showloader -> notifyItemRangeInserted(genericItemModels.size, loader)
            else -> notifyItemRangeRemoved(genericItemModels.size, loader)
        }

    }


    /**
     * Example: 10 products with the loader shown gives 11; with it hidden gives 10.
     */
    override fun getItemCount() = genericItemModels.size + (if (showloader) loader else 0)

    /**
     * Positions below the list size are products: variant 2 gives the bottom layout, 3 the large
     * bottom layout, and any other value the top layout. The position equal to the size is the
     * loader.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < genericItemModels.size) {
            when {
                showVerticalList -> {
                    R.layout.row_medicine_unit_layout_left
                }
                otcRecommendationVariant == 2 -> {
                    R.layout.recommended_cart_item_bottom_variant
                }
                otcRecommendationVariant == 3 -> {
                    R.layout.recommended_cart_item_large_bottom_variant
                }
                else -> {
                    R.layout.recommended_cart_item_top_variant
                }
            }
        } else
            R.layout.common_horizontal_pagination_progress_bar
    }

    fun onItemClicked(v: View, genericItemModel: GenericItemModel, position: Int) {
        // block runs before productDetailsListener, the same order as onItemClick.
        block.invoke(position)
        productDetailsListener.onProductClick(v, genericItemModel, position)
    }


    /**
     * replaces the existing products with the given list
     * @param genericItemModels list containing generic item models
     */
    fun updateProductList(genericItemModels: ArrayList<GenericItemModel>?) {
        // A null list leaves both the data and the display unchanged.
        if(genericItemModels != null) {
            // The adapter keeps this ArrayList itself, so appendNewResponse later adds to the
            // caller's list.
            this.genericItemModels = genericItemModels
            // A full refresh is used because the whole list is swapped.
            notifyDataSetChanged()
        }
    }

    /**
     * appends the given products to the existing list
     * @param genericItemModels the new list appends to existing one
     */
    fun appendNewResponse(genericItemModels: List<GenericItemModel>?) {
        if(genericItemModels != null) {
            // The old size is the first new row's position. Example: 10 products plus 5 new
            // inserts positions 10 to 14, and a shown loader moves from 10 to 15.
            val lastPosition = this.genericItemModels.size
            this.genericItemModels.addAll(genericItemModels)
            notifyItemRangeInserted(lastPosition, genericItemModels.size)
        }

    }


    override fun onItemClick(view: View?, model: GenericItemModel?, position: Int?) {
        // If any argument is null, the click is dropped without calling block or the listener.
        if(view != null && model != null && position != null) {
            block.invoke(position)
            productDetailsListener.onProductClick(view, model, position)
        }
    }

    /**
     * Holder for variant 2. It also sets the rating-count, last-minute-buy and viewAtc fields
     * before painting the CTA.
     */
    inner class RecommendedItemBottomVariant(var binding: RecommendedCartItemBottomVariantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            binding.setOtcRecommendationVariant(otcRecommendationVariant)
            binding.setItem(genericItemModels[position])
            binding.setPosition(position)
            binding.setIsFromBottomSheet(true)
            binding.setIsFromCart(isFromCart)
            binding.setIsHideRatingCount(isHideRatingCount)
            binding.setAdapterCallback(this@RecommendationItemCartAdapter)
            binding.setCtaCallback(medicineUnitCTAListener)
            binding.setCtaProperty(ctaProperty)
            binding.setIsLastMinuteBuy(isLastMinuteBuy)
            // No CTA listener means no CTAs or quantity in this row.
            binding.setHideCTAsAndQuantity(medicineUnitCTAListener == null)
            binding.viewAtc.isFromFBTComponent = isFromFBTComponent
            binding.viewAtc.shouldShowQuantityPicker = !isFromCart
            binding.viewAtc.ctaProperty = recommendationPropertyName
            // Falls back to the body section type when no section name was given.
            binding.viewAtc.ctaSection = recommendationSectionName ?: Section.BODY.type
            // Bound values are applied to the views right away, before paintMedicineUnitCTA runs,
            // instead of on the next frame.
            binding.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    /**
     * Holder for the default variant. It skips isFromCart and the viewAtc fields but can hide the
     * measurement unit.
     */
    inner class RecommendedItemTopVariant(var binding: RecommendedCartItemTopVariantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            binding.setOtcRecommendationVariant(otcRecommendationVariant)
            binding.setItem(genericItemModels[position])
            binding.setPosition(position)
            binding.setIsFromBottomSheet(true)
            binding.setHideMeasurementUnit(shouldHideMeasurementsUnit)
            binding.setAdapterCallback(this@RecommendationItemCartAdapter)
            binding.setCtaCallback(medicineUnitCTAListener)
            binding.setCtaProperty(ctaProperty)
            binding.setHideCTAsAndQuantity(medicineUnitCTAListener == null)
            binding.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    /**
     * Holder used when showVerticalList is set. The offer, discount and total flags are fixed here
     * instead of taken from the adapter.
     */
    inner class RecommendedSearchListVariant(var binding: RowMedicineUnitLayoutLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            binding.setItem(genericItemModels[position])
            binding.setPosition(position)
            binding.setIsFromBottomSheet(true)
            binding.setIsFromCart(isFromCart)
            binding.setAdapterCallback(this@RecommendationItemCartAdapter)
            binding.setCtaCallback(medicineUnitCTAListener)
            // Set through the property rather than the setter used by the other variants; the
            // value is the same ctaProperty.
            binding.ctaProperty = ctaProperty
            binding.setShowOffersForDiscovery(true)
            binding.setShowOfferDiscount(true)
            binding.setShowTotal(false)
            binding.setHideCTAsAndQuantity(medicineUnitCTAListener == null)
            binding.viewAtc.isFromFBTComponent = isFromFBTComponent
            binding.viewAtc.shouldShowQuantityPicker = !isFromCart
            binding.viewAtc.ctaProperty = recommendationPropertyName
            binding.viewAtc.ctaSection = recommendationSectionName ?: Section.BODY.type
            binding.executePendingBindings()
            binding.viewAtc.paintMedicineUnitCTA()
        }
    }

    /**
     * view holder for the pagination loader
     * @param binding binding of the loader view
     */
    inner class ShowProgressBar(var binding: CommonHorizontalPaginationProgressBarBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The flag passed in is bound as the loader's visible state.
         */
        fun bindItems(showloader: Boolean) {
            binding.setLoaderStatus(showloader)
            binding.executePendingBindings()
        }
    }

    /**
     * Holder for variant 3. Unlike the bottom and search-list holders, it sets no viewAtc fields
     * and does not call paintMedicineUnitCTA.
     */
    inner class CustomerWhoViewedThis(var binding: RecommendedCartItemLargeBottomVariantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(position: Int) {
            binding.setOtcRecommendationVariant(otcRecommendationVariant)
            binding.setItem(genericItemModels[position])
            binding.setPosition(position)
            binding.setIsFromBottomSheet(true)
            binding.setIsFromCart(isFromCart)
            binding.setAdapterCallback(this@RecommendationItemCartAdapter)
            binding.setCtaCallback(medicineUnitCTAListener)
            binding.setCtaProperty(ctaProperty)
            binding.setHideCTAsAndQuantity(medicineUnitCTAListener == null)
            binding.executePendingBindings()
        }
    }

}
