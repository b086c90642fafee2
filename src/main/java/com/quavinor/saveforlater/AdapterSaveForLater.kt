/*
 * Shows a list of saved-for-later products in a RecyclerView and sends row actions to listeners
 * supplied by the screen that owns it. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly. Each bound row gets this adapter as its callback,
 * so the layout's click handlers call onItemClicked, onCtaClicked and onRemoveFromList, which pass
 * the action on to the matching listener. Binding a row also writes products not seen before to
 * the local Room database. Whether the "AUTHTOKEN" preference is non-empty decides both how the
 * CTA reacts and which flags a row shows.
 */
package com.quavinor.saveforlater

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.database.room.AppDatabase
import com.quavinor.dialogue.QuantitySelectionDialog
import com.quavinor.enums.Property
import com.quavinor.enums.Section
import com.quavinor.helper.PreferenceHelper
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.models.GenericItemModel
import com.quavinor.models.SaveForLaterModel
import com.quavinor.utils.SaveForLaterObject
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowSaveForLaterBinding

/**
 * setItemsList replaces data as a whole, and block runs with the row position on every item click.
 */
class AdapterSaveForLater(var data: MutableList<GenericItemModel> = ArrayList(),
                          val saveForLaterSourcePageEnum: SaveForLaterSourcePageEnum?,
                          val productDetailsListener: ProductDetailsListener?,
                          val medicineUnitCTAListener: MedicineUnitCTA.MedicineUnitCTAListener?,
                          val saveForLaterItemRemoveListener: SaveForLaterItemRemove?,
                          val saveForLaterViewSimilarClicked: SaveForLaterViewSimilarClicked?,
                          val block: (position: Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolderSaveForLater {

        // viewType holds a layout id, and the three possible layouts have different binding
        // classes, so the binding is inflated as the generic ViewDataBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewDataHolderSaveForLater(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ViewDataHolderSaveForLater, so this cast holds for
        // every row.
        val viewHolder = holder as ViewDataHolderSaveForLater
        val item = data[position]
        viewHolder.bindData(item, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The layout depends only on the source page, so all rows in one adapter share it; a null or
     * any other page gives the default row_save_for_later.
     */
    override fun getItemViewType(position: Int): Int {
        return when (saveForLaterSourcePageEnum) {
            SaveForLaterSourcePageEnum.MEDICINE_CART -> R.layout.row_save_for_later_medicine_cart
            SaveForLaterSourcePageEnum.MEDICINE_EMPTY_CART -> R.layout.row_save_for_later_empty_cart
            else -> R.layout.row_save_for_later
        }
    }

    /**
     * block runs before the product listener, so the owner sees the position first.
     */
    fun onItemClicked(v: View, genericItemModel: GenericItemModel, position: Int) {
        block.invoke(position)
        productDetailsListener?.onProductClick(v, genericItemModel, position)
    }


    /**
     * removeItems does nothing here; the dialog only reports the chosen quantity, which goes to
     * the unit CTA listener together with the section and property types.
     */
    fun showQuantitySelectorDialog(genericItemModel: GenericItemModel, position: Int, ctaSection: Section,
                                   ctaProperty: Property, context: Context) {
        QuantitySelectionDialog(context, object : QuantitySelectionDialog.QtySelectionDialogListener {
            override fun removeItems() {
            }

            override fun selectedQuantity(quantity: Int) {
                medicineUnitCTAListener?.onQuantitySelected(genericItemModel, quantity, position, ctaSection.type, ctaProperty.type)

            }
        }, false, genericItemModel).show()
    }

    /**
     * With a token, items already in the cart do nothing. An available item with minQuantity 3
     * opens the quantity dialog, and one with minQuantity null or 1 is added with quantity 1. For
     * an unavailable item, tier type 1 without notify-me leads to view similar; otherwise
     * productType 2 leads to view similar and anything else to notify me.
     */
    fun onCtaClicked(v: View, genericItemModel: GenericItemModel, position: Int, ctaSection: Section, ctaProperty: Property) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            if (!genericItemModel.inCart) {
                if (genericItemModel.productAvailabilityFlags.isAvailable) {
                    if (genericItemModel.minQuantity!=null && genericItemModel.minQuantity>1){
                        showQuantitySelectorDialog(genericItemModel, position, ctaSection, ctaProperty, v.context)
                        return

                    } else {
                        medicineUnitCTAListener?.onQuantitySelected(genericItemModel, 1, position, ctaSection.type, ctaProperty.type)
                    }
                } else {
                    val productTierAttributes = genericItemModel.productTierAttributes
                    if (productTierAttributes != null && productTierAttributes.type == 1 &&
                            !genericItemModel.productAvailabilityFlags.isNotifyMe) {
                        onViewSimilarClicked(genericItemModel, position)
                        return
                    }
                    if (genericItemModel.productType == 2) {
                        onViewSimilarClicked(genericItemModel, position)
                    } else {
                        medicineUnitCTAListener?.onNotifyMeClicked(genericItemModel, position, ctaSection.type,
                                ctaProperty.type)
                    }
                }
            }
        } else {
            // Without a token, only items with zero or negative quantity react: no warning adds 1
            // unit, and a warning leads to view similar.
            if (genericItemModel.quantity <= 0) {
                if (genericItemModel.warningMessage.isNullOrEmpty()) {
                    medicineUnitCTAListener?.onQuantitySelected(genericItemModel, 1, position, ctaSection.type, ctaProperty.type)
                } else {
                    onViewSimilarClicked(genericItemModel, position)
                }
            }

        }

    }

    fun onRemoveFromList(v: View, genericItemModel: GenericItemModel, position: Int) {
        saveForLaterItemRemoveListener?.onRemoveClicked(genericItemModel, position)
    }

    inner class ViewDataHolderSaveForLater(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(item: GenericItemModel, position: Int) {
            val binding = this.binding
            // Data-binding variable ids: event handler, item model and position
            binding.setVariable(BR.callback, this@AdapterSaveForLater)
            binding.setVariable(BR.product, item)
            binding.setVariable(BR.position, position)
            // Store the item locally the first time it is shown
            if (!SaveForLaterObject.isItemNameAlreadyPresentInList(item.productId)) {
                val saveForLaterModel = SaveForLaterModel()
                saveForLaterModel.productId = item.productId
                saveForLaterModel.productDamImage = item.image
                saveForLaterModel.productName = item.name
                saveForLaterModel.productType = item.productType
                // The first DAM image URL wins when the list is non-empty; otherwise the plain
                // image is kept.
                saveForLaterModel.productDamImage = item.damImages.takeIf { !it.isNullOrEmpty() }?.get(0)?.url ?: item.image
                AppDatabase.getDatabase().saveForLaterDao().updateItems(saveForLaterModel)
            }
            // Only the default row layout gets the flag logic below; the cart layouts receive only
            // callback, product and position.
            if (binding is RowSaveForLaterBinding) {
                if(!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))){
                    // Holders are recycled, so all four flags are cleared before this item's
                    // values are set.
                    binding.isProductInCart = false
                    binding.isWarningPresent = false
                    binding.showSimilar = false
                    binding.hideMTC = false
                    binding.isProductInCart = item.inCart
                    // An item the user was already notified about gets a dimmed (alpha 0.3) and
                    // disabled add-to-cart view.
                    if (item.productAvailabilityFlags != null && item.productAvailabilityFlags.isNotified) {
                        binding.viewAtc.isEnabled=false
                        binding.viewAtc.alpha=0.3f
                    } else {
                        binding.viewAtc.isEnabled=true
                        binding.viewAtc.alpha=1f
                    }
                    val productTierAttributes = item.productTierAttributes
                    // Tier type 2 shows similar for productType 2 and a warning otherwise; type 1
                    // shows similar for productType 2 and hides MTC otherwise; type 0 always hides
                    // MTC; a null tier or any other type leaves all flags false.
                    if (productTierAttributes != null && productTierAttributes.type == 2) {
                        if (item.productType == 2) {
                            binding.showSimilar = true
                        } else {
                            binding.isWarningPresent = true
                        }
                    } else if (productTierAttributes != null && productTierAttributes.type == 1) {
                        if (item.productType == 2) {
                            binding.showSimilar = true
                        } else {
                            binding.hideMTC = true
                        }
                    } else if (productTierAttributes != null && productTierAttributes.type == 0) {
                        binding.hideMTC = true
                    }
                }else{
                    // Without a token, the row counts as in the cart when quantity is above 0, and
                    // a non-empty warning message sets showSimilar for productType 2 or hideMTC
                    // for every other type.
                    binding.isProductInCart = item.quantity > 0
                    if (item.productType == 2) {
                        binding.showSimilar=!item.warningMessage.isNullOrEmpty()

                    } else {
                        binding.hideMTC =!item.warningMessage.isNullOrEmpty()
                    }
                }
            }
            // The bindings are applied at once, so the row is correct before it is drawn and not
            // one frame later.
            binding.executePendingBindings()
        }
    }

    /**
     * A null list becomes an empty one, and the whole list is redrawn.
     */
    fun setItemsList(list: MutableList<GenericItemModel>?) {
        data = list ?: kotlin.collections.ArrayList()
        notifyDataSetChanged()
    }

    fun onViewSimilarClicked(medicineUnitObject: GenericItemModel, position: Int) {
        saveForLaterViewSimilarClicked?.onViewSimilarClicked(medicineUnitObject, position)
    }

    /**
     * The remove action reports the item and its row position to the owner.
     */
    interface SaveForLaterItemRemove {
        fun onRemoveClicked(genericItemModel: GenericItemModel, position: Int)
    }

    /**
     * Reports the item and its position when the user asks for similar products, from the CTA or
     * its fallbacks.
     */
    interface SaveForLaterViewSimilarClicked {
        fun onViewSimilarClicked(medicineUnitObject: GenericItemModel, position: Int)
    }


}
