/*
 * Shows each SavingsCart as a row with two side-by-side panels, the original item and its brand
 * alternative, and lets the user pick one of them. onCreateViewHolder inflates the row through
 * data binding, and onBindViewHolder hands the position to the holder. The holder binds the cart
 * and restyles both panels from the cart's isAlternate flag. Tapping a panel writes isSelected and
 * isAlternate on the cart, reports the cart and position through the callbacks, then calls
 * notifyItemChanged, so the same bind path runs again and redraws the row in its new state.
 */
package com.quavinor.savingscart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.savingscart.model.SavingsCart
import com.quavinor.utils.LogUtils
import com.quavinor.utils.bindingadapter.CustomBindings
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowBrandAlternativeBinding

import java.util.ArrayList

/**
 * savingCats may be null, which the adapter treats as an empty list. onItemSelected receives the
 * tapped cart, while onInfoClicked and onEventtriggered receive the position captured when the row
 * was last bound.
 */
class RecommendedBrandAlternativesAdapter(
    private val savingCats: ArrayList<SavingsCart>?,
    private val onItemSelected: (SavingsCart) -> Unit,
    private val onInfoClicked: (Int) -> Unit,
    private val onEventtriggered: (Int) -> Unit

) : RecyclerView.Adapter<RecommendedBrandAlternativesAdapter.RecommendedBrandAlternatives>() {
    /**
     * The position is handed through so the click listeners set inside bindData capture the value
     * of this bind.
     */
    override fun onBindViewHolder(holder: RecommendedBrandAlternatives, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so RecyclerView binds no row for it.
        return savingCats?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedBrandAlternatives {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; parent
        // is still passed so its layout params are used for the row.
        val rowSavingsCartBrandAlternativeBinding = DataBindingUtil.inflate<RowBrandAlternativeBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.row_brand_alternative, parent, false)
        return RecommendedBrandAlternatives(rowSavingsCartBrandAlternativeBinding)
    }

    /**
     * Declared inner so the holder can read savingCats and call the adapter's notifyItemChanged.
     * includeOriginal and includeBrandAlternative expose the same set of views, which is why both
     * branches below set the same properties on each side.
     */
    inner class RecommendedBrandAlternatives(private val rowBrandAlternativeBinding: RowBrandAlternativeBinding) :
        RecyclerView.ViewHolder(
            rowBrandAlternativeBinding.root) {
        /**
         * Both branches write size, colors, fonts, backgrounds, tick visibility, button text and
         * padding for both panels. Holders are recycled, so dropping an assignment from one branch
         * would let a row keep the styling of the previous cart bound to that holder.
         */
        fun bindData(position: Int) {
            // With a null list this is null, and the row falls to the else branch, styled as if
            // the alternative were chosen.
            val savingCart = savingCats?.get(position)
            rowBrandAlternativeBinding.setSavingCart(savingCart)

            // getDimension returns pixels as a float, already scaled for screen density, and the
            // setPadding calls below truncate it with toInt. For example, if pad_14dp resolves to
            // 14dp on a density-2.0 screen, this gives 28f and the padding becomes 28 pixels.
            val padding14dp = rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.resources.getDimension(
                R.dimen.pad_14dp)
            val padding12dp = rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.resources.getDimension(
                R.dimen.pad_12dp)


            // The original item is highlighted only when a cart is present and not switched to the alternate
            if (savingCart != null && savingCart.isAlternate == false) {
                // The chosen panel gets the pad_80dp image and the other gets pad_60dp. In this
                // branch the original is chosen, so the alternative's image is the smaller one.
                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.layoutParams.width =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_60dp).toInt()
                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.layoutParams.height =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_60dp).toInt()

                rowBrandAlternativeBinding.includeOriginal.ivMedicine.layoutParams.width =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_80dp).toInt()
                rowBrandAlternativeBinding.includeOriginal.ivMedicine.layoutParams.height =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_80dp).toInt()

                // Editing layoutParams fields in place does not start a new layout pass.
                // requestLayout makes the new sizes take effect, which matters on a recycled row
                // that has already been measured.
                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.requestLayout()
                rowBrandAlternativeBinding.includeOriginal.ivMedicine.requestLayout()

                rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.setTextColor(
                    ContextCompat.getColor(
                        rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.context, R.color._51585E))
                rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.context,
                        R.color.grey_darker))

                rowBrandAlternativeBinding.includeOriginal.tvSelect.setTextColor(ContextCompat.getColor(
                    rowBrandAlternativeBinding.includeOriginal.tvSelect.context,
                    R.color._3b7aef))
                rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context,
                        R.color.grey_darker))

                rowBrandAlternativeBinding.includeOriginal.tvMedicineName.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeOriginal.tvMedicineName.context,
                        R.color._51585E))
                rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.setTextColor(ContextCompat.getColor(
                    rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.context,
                    R.color.grey_darker))

                rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.context,
                        R.font.open_sans_semibold))
                rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.context,
                        R.font.open_sans))
                rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context,
                        R.font.open_sans_bold))

                rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.context,
                        R.font.open_sans_semibold))
                rowBrandAlternativeBinding.includeOriginal.tvMedicineName.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvMedicineName.context,
                        R.font.open_sans_bold))
                rowBrandAlternativeBinding.includeOriginal.tvSelect.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvSelect.context,
                        R.font.open_sans_bold))


                // The background swap marks which panel is chosen. The unchosen panel gets the
                // _left drawable here and the _right one in the else branch.
                rowBrandAlternativeBinding.includeBrandAlternative.llRoot.setBackgroundResource(
                    R.drawable.rounded_corner_dfe3e6_left)
                rowBrandAlternativeBinding.includeOriginal.llRoot.setBackgroundResource(R.drawable.rounded_corner_3b7aef)

                // One tick is shown per row: the original's in this branch, the alternative's in
                // the else branch.
                rowBrandAlternativeBinding.includeBrandAlternative.ivTick.visibility = View.GONE
                rowBrandAlternativeBinding.includeOriginal.ivTick.visibility = View.VISIBLE

                rowBrandAlternativeBinding.includeOriginal.llSelect.setBackgroundResource(R.drawable.rounded_corner_3b7aef_without_padding)
                rowBrandAlternativeBinding.includeBrandAlternative.llSelect.setBackgroundResource(R.drawable.rounded_corner_8897a2)

                // The button labels are stored on the model items rather than set on a view. They
                // are written after setSavingCart has already run, and they stay on the cart
                // objects after the row is gone.
                savingCart.brandAlternative?.btnText =
                    rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.getString(R.string.select)

                savingCart.orginalItem?.btnText =
                    rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.getString(R.string.selected)
                rowBrandAlternativeBinding.includeBrandAlternative.llSelect.setBackgroundResource(R.drawable.rounded_corner_8897a2)
                // The chosen panel's select area gets pad_14dp padding and the other gets
                // pad_12dp. The else branch mirrors this.
                rowBrandAlternativeBinding.includeOriginal.llSelect.setPadding(padding14dp.toInt(),
                    padding14dp.toInt(),
                    padding14dp.toInt(),
                    padding14dp.toInt())
                rowBrandAlternativeBinding.includeBrandAlternative.llSelect.setPadding(padding12dp.toInt(),
                    padding12dp.toInt(),
                    padding12dp.toInt(),
                    padding12dp.toInt())
            } else {
                // This branch mirrors the one above with the two panels swapped. It runs when the
                // cart is null or isAlternate is not false.
                rowBrandAlternativeBinding.includeOriginal.ivMedicine.layoutParams.width =
                    rowBrandAlternativeBinding.includeOriginal.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_60dp).toInt()
                rowBrandAlternativeBinding.includeOriginal.ivMedicine.layoutParams.height =
                    rowBrandAlternativeBinding.includeOriginal.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_60dp).toInt()

                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.layoutParams.width =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_80dp).toInt()
                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.layoutParams.height =
                    rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.context.resources.getDimension(
                        R.dimen.pad_80dp).toInt()

                rowBrandAlternativeBinding.includeBrandAlternative.ivMedicine.requestLayout()
                rowBrandAlternativeBinding.includeOriginal.ivMedicine.requestLayout()

                rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.setTextColor(
                    ContextCompat.getColor(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.context,
                        R.color._51585E))
                rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.context,
                        R.color.grey_darker))

                rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.setTextColor(ContextCompat.getColor(
                    rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context,
                    R.color._3b7aef))
                rowBrandAlternativeBinding.includeOriginal.tvSelect.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeOriginal.tvSelect.context,
                        R.color.grey_darker))

                rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.setTextColor(
                    ContextCompat.getColor(rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.context,
                        R.color._51585E))
                rowBrandAlternativeBinding.includeOriginal.tvMedicineName.setTextColor(ContextCompat.getColor(
                    rowBrandAlternativeBinding.includeOriginal.tvMedicineName.context,
                    R.color.grey_darker))

                rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader.context,
                        R.font.open_sans_semibold))
                rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvMedicineName.context,
                        R.font.open_sans_bold))
                rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context,
                        R.font.open_sans_bold))

                rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvBrandAlternatesHeader.context,
                        R.font.open_sans_semibold))
                rowBrandAlternativeBinding.includeOriginal.tvMedicineName.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvMedicineName.context,
                        R.font.open_sans))
                rowBrandAlternativeBinding.includeOriginal.tvSelect.setTypeface(
                    ResourcesCompat.getFont(
                        rowBrandAlternativeBinding.includeOriginal.tvSelect.context,
                        R.font.open_sans_bold))


                rowBrandAlternativeBinding.includeBrandAlternative.llRoot.setBackgroundResource(
                    R.drawable.rounded_corner_3b7aef)
                rowBrandAlternativeBinding.includeOriginal.llRoot.setBackgroundResource(R.drawable.rounded_corner_dfe3e6_right)

                rowBrandAlternativeBinding.includeBrandAlternative.ivTick.visibility = View.VISIBLE
                rowBrandAlternativeBinding.includeOriginal.ivTick.visibility = View.GONE

                rowBrandAlternativeBinding.includeOriginal.llSelect.setBackgroundResource(R.drawable.rounded_corner_8897a2)
                rowBrandAlternativeBinding.includeBrandAlternative.llSelect.setBackgroundResource(
                    R.drawable.rounded_corner_3b7aef_without_padding)

                // The ?. operators matter here because this branch also runs for a null cart, and
                // in that case no label is written.
                savingCart?.brandAlternative?.btnText =
                    rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.getString(R.string.selected)

                savingCart?.orginalItem?.btnText =
                    rowBrandAlternativeBinding.includeBrandAlternative.tvSelect.context.getString(R.string.select)
                rowBrandAlternativeBinding.includeBrandAlternative.llSelect.setPadding(padding14dp.toInt(),
                    padding14dp.toInt(),
                    padding14dp.toInt(),
                    padding14dp.toInt())
                rowBrandAlternativeBinding.includeOriginal.llSelect.setPadding(padding12dp.toInt(),
                    padding12dp.toInt(),
                    padding12dp.toInt(),
                    padding12dp.toInt())
            }
            // This call comes after the branch and after the setTypeface calls above. It therefore
            // applies to the alternative's header whichever panel is chosen.
            CustomBindings.setFont(rowBrandAlternativeBinding.includeBrandAlternative.tvBrandAlternatesHeader,
                true)

            // Listeners are replaced on every bind, so each one captures the position and cart of
            // the latest bind. A row that moves without being rebound reports its old position.
            rowBrandAlternativeBinding.includeBrandAlternative.ivInfo.setOnClickListener {
                onInfoClicked(position)
            }

            // Choosing the alternative writes the flags before notifyItemChanged, so the rebind
            // sees isAlternate true and takes the else branch. If the row was bound with a null
            // cart, the !! throws before either callback runs.
            rowBrandAlternativeBinding.includeBrandAlternative.llRoot.setOnClickListener {
                savingCart?.isSelected = false
                savingCart?.isAlternate = true
                LogUtils.d("TAG", savingCart?.isSelected.toString())
                onItemSelected(savingCart!!)
                onEventtriggered(position)
                notifyItemChanged(position)

            }
            // Choosing the original sets the opposite pair of flags, so the rebind takes the if
            // branch. After any tap, isSelected and isAlternate hold opposite values.
            rowBrandAlternativeBinding.includeOriginal.llRoot.setOnClickListener {
                savingCart?.isSelected = true
                savingCart?.isAlternate = false
                LogUtils.d("TAG", savingCart?.isSelected.toString())
                onItemSelected(savingCart!!)
                onEventtriggered(position)
                notifyItemChanged(position)

            }
        }
    }

}
