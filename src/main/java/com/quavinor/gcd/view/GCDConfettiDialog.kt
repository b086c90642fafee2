/*
 * Shows a transparent celebration dialog after a bucket discount is applied. It states the
 * percentage saved and the number of medicines, and closes itself after four seconds unless the
 * cancel action closes it first. The bucket and the count live in the arguments, and the getters
 * re-read them each time. onViewCreated starts the timer and builds the coloured message. On
 * dismiss, if the caller assigned onDismissDialog, that callback receives isSuccess, the pending
 * timer is removed and a CartListFragment parent is told the pop-up transition has ended.
 */
package com.quavinor.gcd.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quavinor.gcd.model.PldDiscountBucket
import com.quavinor.neworderflow.cart.view.ui.CartListFragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.DialogGcdAppliedConfettiBinding

class GCDConfettiDialog() : DialogFragment() {

    // Kept in the arguments, which the fragment manager gives back to the fragment it rebuilds.
    constructor(item: PldDiscountBucket, medicineCount: Int) : this() {
        arguments = bundleOf("item" to item, "medicineCount" to medicineCount)
    }

    /**
     * Throws if the fragment has no arguments or no "item" entry, for example when it is built
     * with the no-argument constructor.
     */
    val item get() = requireArguments().getParcelable<PldDiscountBucket>("item")!!
    /**
     * Gives 0 when the "medicineCount" entry is missing.
     */
    val medicineCount get() = requireArguments().getInt("medicineCount")

    lateinit var binding: DialogGcdAppliedConfettiBinding
    lateinit var mcontext: Context
    /**
     * Defaults to false and is passed to onDismissDialog when the dialog closes.
     */
    var isSuccess = false
    lateinit var onDismissDialog: (isActionSuccess: Boolean) -> Unit
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        // Runs on the main thread four seconds after the view is created. It skips the dismiss
        // when the fragment is detached or the activity is finishing, and allows state loss
        // because it may fire after state has been saved.
        if (isAdded && !requireActivity().isFinishing)
            dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mcontext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val mLayoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            mLayoutInflater, R.layout.dialog_gcd_applied_confetti, null, false
        )
        binding.callback = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler.postDelayed(runnable, 4000)
        setArguments()
    }

    private fun setArguments() {
        // With discountPercent 10 and a count of 2, the text becomes "Yipee! You’ve saved", a line
        // break, "10% OFF on 2 " and the plural word.
        val percentText = "\n${item.discountPercent}% OFF "
        val medicineUnit = resources.getQuantityString(R.plurals.medicine, medicineCount)
        val countText = "$medicineCount $medicineUnit"
        val text = "Yipee! You’ve saved" + percentText + "on " + countText
        val spannableWord: Spannable = SpannableString(text)
        // Colours the first occurrence of each inserted piece, found by indexOf. The percentage
        // span includes its leading newline and trailing space.
        spannableWord.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mcontext,
                    R.color._45A081
                )
            ),
            spannableWord.toString().indexOf(percentText),
            spannableWord.toString().indexOf(percentText) + percentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableWord.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mcontext,
                    R.color._45A081
                )
            ),
            spannableWord.toString().indexOf(countText),
            spannableWord.toString().indexOf(countText) + countText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvYouExtraSaved.setText(spannableWord, TextView.BufferType.SPANNABLE)
    }

    fun onCancelClick(view: View?) {
        // Cancels the timer so it cannot try to dismiss again later.
        handler.removeCallbacks(runnable)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The timer removal and the parent notification only happen when the caller has assigned
        // onDismissDialog.
        if (::onDismissDialog.isInitialized) {
            onDismissDialog(isSuccess)
            handler.removeCallbacks(runnable)
            when (parentFragment) {
                is CartListFragment -> {
                    (parentFragment as CartListFragment).setGCDPopUpInTransition(false)
                }
            }
        }
    }
}
