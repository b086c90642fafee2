/*
 * Shows a plain Dialog listing loyalty-plus variants in a vertical RecyclerView scrolled to the
 * current choice, and hands the tapped variant to LpSelectionDialogListener before closing.
 * onCreate sets up the window and the list. VariantSelectionAdapter then calls selectedQuantity,
 * which forwards the choice and dismisses. The close button dismisses without a choice. The
 * listener and the list are held directly in constructor properties, not saved anywhere.
 */
package com.quavinor.dialogue

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.lpcardmodel.LoyaltyPlusModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.QtySelectionDialogBinding

class LPVariantSelectionDialog(
    contextDialog: Context,
    val selectionDialogListener: LpSelectionDialogListener,
    var quantitySelections: List<LoyaltyPlusModel.Variant>,
    var selectedItem: Int
) : Dialog(
    contextDialog
), View.OnClickListener, VariantSelectionAdapter.SelectedVariantListener {
    lateinit var binding: QtySelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // requestFeature has to come before setContentView, so the window is prepared first. The
        // transparent background leaves only the inflated layout visible, not the default dialog
        // frame.
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.qty_selection_dialog, null, false
        )
        setContentView(binding.root)
        binding.close.setOnClickListener(this)
        // The width comes from the width_dialog dimension and is applied after the content is set.
        // The height wraps the content.
        if (window != null) window.setLayout(
            context.resources.getDimension(R.dimen.width_dialog).toInt(), WindowManager.LayoutParams.WRAP_CONTENT
        )
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A selectedItem past the end, for example 5 with three variants, falls back to scrolling
        // to row 0.
        layoutManager.scrollToPosition(if (selectedItem < quantitySelections.size) selectedItem else 0)
        binding.rcQtyList.layoutManager = layoutManager
        binding.rcQtyList.isNestedScrollingEnabled = false
        // The adapter takes selectedItem as the row whose active flag it clears when another row
        // is tapped.
        binding.rcQtyList.adapter = VariantSelectionAdapter(quantitySelections, this, selectedItem)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close) {
            dismiss()
        }
    }

    /**
     * Called by the adapter after it has flagged the tapped row active. The choice reaches the
     * listener first, then the dialog closes.
     */
    override fun selectedQuantity(responseModel: LoyaltyPlusModel.Variant?) {
        selectionDialogListener.selectedQuantity(responseModel)
        dismiss()
    }

    interface LpSelectionDialogListener {
        fun selectedQuantity(quantity: LoyaltyPlusModel.Variant?)
    }
}
