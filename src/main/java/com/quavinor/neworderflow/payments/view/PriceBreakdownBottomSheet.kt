/*
 * A bottom sheet that builds its table in onCreateView from fields set by the setters, so the
 * setters must run before the sheet is shown. Each non-null breakdown entry becomes a row of its
 * text and value, and the savings view appears only when savings were set. Nothing is kept in
 * arguments, so a recreated sheet shows an empty table and no savings.
 */
package com.quavinor.neworderflow.payments.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.models.AmountBifurcation
import com.quavinor.models.lpcardmodel.CashbackModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.PaymentAmountBifurcationBinding

/**
 * How the amount to pay is made up (items, delivery, discounts, wallet...), one row each, with
 * the savings of the order under it.
 */
class PriceBreakdownBottomSheet : BottomSheetDialogFragment() {
    private var amountBifurcation: List<AmountBifurcation?>? = null
    private var savings: CashbackModel? = null
    private var pageName: String? = null

    fun setAmountBifurcation(amountBifurcation: List<AmountBifurcation?>?) {
        this.amountBifurcation = amountBifurcation
    }

    fun setSavingsData(savings: CashbackModel?, pageName: String?) {
        this.savings = savings
        this.pageName = pageName
    }

    /**
     * Only forwards to setSavingsData; both store the savings and the page name.
     */
    fun setCashbackAndSource(savings: CashbackModel?, pageName: String?) {
        setSavingsData(savings, pageName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PaymentAmountBifurcationBinding>(
            inflater, R.layout.payment_amount_bifurcation, container, false
        )
        binding.ivClose.setOnClickListener { dismiss() }
        // Clears whatever rows the layout itself holds, so only the entries below are shown.
        binding.tlPaymentBifurcation.removeAllViews()
        amountBifurcation?.filterNotNull()?.forEach { entry ->
            val row = TableRow(requireContext())
            row.addView(TextView(requireContext()).apply { text = entry.text })
            row.addView(TextView(requireContext()).apply {
                // Takes the first non-null of the display value, the decimal value and the plain
                // value; an entry with all three null shows an empty cell.
                text = entry.displayValue ?: entry.valueDecimal ?: entry.value
                gravity = Gravity.END
            })
            binding.tlPaymentBifurcation.addView(row)
        }
        if (savings != null) {
            binding.totalSavings.visibility = View.VISIBLE
            binding.totalSavings.setSavingsViewData(savings, pageName)
        } else {
            binding.totalSavings.visibility = View.GONE
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): PriceBreakdownBottomSheet = PriceBreakdownBottomSheet()
    }
}
