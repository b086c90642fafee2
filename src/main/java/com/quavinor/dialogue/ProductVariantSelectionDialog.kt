/*
 * Presents product variants in a DialogFragment, marks the one whose productId matches the current
 * item, and passes the tapped variant to the listener before closing. The secondary constructor
 * puts the variants and current item into the arguments and keeps the listener in a field. The
 * getters read the arguments back on every access. onCreateView inflates the layout, and
 * onViewCreated wires the close button and builds one VariantSelection per variant.
 * selectedVariant and the close button both dismiss the dialog.
 */
package com.quavinor.dialogue

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.GenericItemModel
import com.quavinor.models.VariantSelection
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.VariantSelectionDialogBinding

class ProductVariantSelectionDialog() : DialogFragment(), View.OnClickListener, ProductVariantSelectionAdapter.SelectedVariantListener {
    private var selectionDialogListener: ProductVariantSelectionDialogListener? = null
    /**
     * Both getters throw when the arguments or the key are absent. They read the bundle again on
     * each access rather than caching it.
     */
    private val variantsList get() = requireArguments().getParcelableArrayList<GenericItemModel>("variants")!!
    private val selectedItem get() = requireArguments().getParcelable<GenericItemModel>("selected")!!

    // The list and the current item are kept in the arguments, which the fragment manager gives
    // back to the fragment it rebuilds; the listener can't be kept.
    constructor(
        variantsList: ArrayList<GenericItemModel>,
        selectedItem: GenericItemModel,
        selectionDialogListener: ProductVariantSelectionDialogListener
    ) : this() {
        arguments = bundleOf("variants" to variantsList, "selected" to selectedItem)
        this.selectionDialogListener = selectionDialogListener
    }

    lateinit var binding: VariantSelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager, it has no listener to hand a choice to, so it closes.
        if (selectionDialogListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.variant_selection_dialog, null, false)

        // A DialogFragment has already created its dialog by the time onCreateView runs, so the
        // window can be made transparent here. The ?. calls skip this if there is no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcVariantList.layoutManager = layoutManager
        binding.rcVariantList.isNestedScrollingEnabled = false
        // Selection is matched by productId, not by object identity. For example, a current item
        // with productId 7 against variants 5, 7 and 9 marks only the second row.
        binding.rcVariantList.adapter = ProductVariantSelectionAdapter(variantsList.map { variant ->
            VariantSelection(variant, selectedItem.productId == variant.productId)
        }, this)
    }

    override fun selectedVariant(responseModel: GenericItemModel) {
        // The listener is null in an instance rebuilt by the fragment manager. The ?. turns a tap
        // there into a plain dismiss.
        selectionDialogListener?.onVariantSelected(responseModel)
        dismiss()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close) {
            dismiss()
        }
    }

    interface ProductVariantSelectionDialogListener {
        fun onVariantSelected(quantity: GenericItemModel)
    }
}
