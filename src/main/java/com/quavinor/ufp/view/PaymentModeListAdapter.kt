/*
 * Shows a list of payment sub-options in a RecyclerView, lets it be narrowed by display name, and
 * takes a typed UPI VPA for rows that ask for one. Every row binding gets the adapter as its
 * callback along with the adapter's flags and payment type id. A row's clicks come back to the
 * adapter, which passes the chosen item to the ISelectPaymentOptionCallback. The filter swaps
 * which list the rows read from. All holders share one typed VPA string. The text watcher writes
 * it, card clicks may clear it, and the UPI place-order step checks it before it forwards the
 * item.
 */
package com.quavinor.ufp.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.ufp.model.SubTypeItems
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowPaymentModeItemBinding

import java.util.Locale
import java.util.regex.Pattern

class PaymentModeListAdapter(private val dataList: ArrayList<SubTypeItems>,
                             private var iPaymentOptionCallback: ISelectPaymentOptionCallback,
                             private val paymentTypeId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Held once for the whole adapter, not per row, so every bound row is given the same typed
     * VPA.
     */
    private var upiVpa: String? = null
    var isFromOrderDetails = false
    /**
     * Starts as the very same list object as dataList. Filtering replaces this reference, and
     * every position used in binding and counting indexes into it.
     */
    private var itemsFiltered: ArrayList<SubTypeItems> = dataList
    var isUfpAvailable = false
    var isUserEligibleForUfp = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowPaymentModeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.row_payment_mode_item, parent, false)

        return PaymentModeHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentModeHolder) {
            holder.bindBankModel(itemsFiltered[position], position)
        }
    }

    override fun getItemCount(): Int = itemsFiltered.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filteredList: ArrayList<SubTypeItems> =
                        if (charString.isEmpty())
                            // An empty query gives back the full dataList object itself, so all
                            // items show again.
                            dataList
                        else {
                            // Case-insensitive substring match in the default locale, so the query
                            // "hd" keeps an item shown as "HDFC Bank".
                            dataList.filter {
                                it.displayName.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))
                            } as ArrayList<SubTypeItems>
                        }
                val filterResults = FilterResults()
                filterResults.count = filteredList.size
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, results: FilterResults) {
                // Runs after performFiltering. The whole list is swapped, so all rows are redrawn
                // rather than single positions.
                itemsFiltered = results.values as ArrayList<SubTypeItems>
                notifyDataSetChanged()
            }
        }
    }

    inner class PaymentModeHolder(private val binding: RowPaymentModeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private var upiWatcher: TextWatcher? = null

        fun bindBankModel(data: SubTypeItems, position: Int) {
            binding.setItem(data)
            binding.setPosition(position)
            binding.setCallback(this@PaymentModeListAdapter)
            binding.setIsUserEligibleForUfp(isUserEligibleForUfp)
            binding.setIsUfpAvailable(isUfpAvailable)
            binding.setIsFromOrderDetails(isFromOrderDetails)
            binding.setPaymentTypeId(paymentTypeId)
            // The divider is hidden only on the last filtered row; with 4 rows that is position 3.
            binding.setHideDivider(position == itemsFiltered.size - 1)
            binding.setTypedUpiVpa(upiVpa)

            // Holders are reused, so the watcher from the previous bind is removed first.
            // Otherwise it would keep writing upiVpa and refreshing an old position.
            upiWatcher?.let { binding.layoutUpi.etUpi.removeTextChangedListener(it) }
            upiWatcher = null

            // Pending bindings run while no watcher is attached, so any text the binding writes
            // into the field does not reach afterTextChanged.
            binding.executePendingBindings()

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // This is intentionally blank
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This is intentionally blank
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        // The update is skipped only when the stored VPA and the new text are both
                        // blank. Once something has been typed, clearing the field still stores
                        // the empty text.
                        if (!upiVpa.isNullOrBlank()
                                        || !s?.toString().isNullOrBlank()) {
                            upiVpa = "$s"
                            data.isError = false
                            // Rebinding this row with the item as payload clears the error shown
                            // for it.
                            notifyItemChanged(position, data)
                        }
                    } catch (exception: Exception) {
                        LogUtils.logError(exception)
                    }
                }

            }
            binding.layoutUpi.etUpi.addTextChangedListener(watcher)
            upiWatcher = watcher

            try {
                // Focus and the soft keyboard are requested only for the selected row that takes a
                // VPA.
                if (data.isSelected && data.isUpiVpa) {
                    binding.layoutUpi.etUpi.requestFocus()
                    val imm = binding.layoutUpi.etUpi.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.layoutUpi.etUpi, InputMethodManager.SHOW_IMPLICIT)
                }
            } catch (exception: Exception) {
                LogUtils.logError(exception)
            }
        }
    }

    fun onCardClick(view: View, item: SubTypeItems, position: Int) {
        // Picking an option that takes no VPA throws away any typed VPA.
        if (!upiVpa.isNullOrBlank() && !(item.isUpiVpa)) {
            upiVpa = null
        }
        // The position is stored as the item's rank before the callback sees the item.
        item.rank = position
        iPaymentOptionCallback.onPaymentOptionSelection(position, item)
    }

    fun onPlaceOrderBtnClick(item: SubTypeItems, position: Int) {
        item.rank = position
        iPaymentOptionCallback.onPlaceOrderClick(item)
    }

    interface ISelectPaymentOptionCallback {
        fun onPaymentOptionSelection(itemPosition: Int, selectedItem: SubTypeItems)
        fun onPlaceOrderClick(item: SubTypeItems)
    }

    fun getFilteredList(): ArrayList<SubTypeItems> {
        return itemsFiltered
    }

    fun onUpiPlaceOrderClick(view: View, data: SubTypeItems, position: Int) {
        // The whole string must match: at least three characters from the first class, then "@",
        // then at least three letters. So "abc.d@okbank" passes, while "ab@okbank" and "abc@ok1"
        // fail.
        if (upiVpa.isNullOrBlank() || !Pattern.matches("[a-zA-Z0-9-.]{3,}@[a-zA-Z]{3,}", upiVpa)) {
            // On failure the row is marked in error, its stored VPA is cleared and the row is
            // redrawn. The callback is not called.
            data.isError = true
            data.custVpa = null
            notifyItemChanged(position, data)
        } else {
            data.isError = false
            data.custVpa = upiVpa
            iPaymentOptionCallback.onPlaceOrderClick(data)
        }

        // The analytics event is sent whether or not the check passed. The typed flag is added
        // only when a VPA was entered, and the status is the opposite of the isError value just
        // set.
        val map = HashMap<String, Any>()

        if (!upiVpa.isNullOrBlank()) {
            map[view.context.getString(R.string.ct_upi_typed_string)] = "yes"
        }
        map[view.context.getString(R.string.ct_verification_status)] = !data.isError
        CleverTapManager.getInstance().makeCleverTapEvent(map, view.context.getString(R.string.i_verify_vpa))
    }
}
