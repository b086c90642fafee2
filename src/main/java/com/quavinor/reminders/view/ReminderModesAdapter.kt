/*
 * Shows reminder modes as rows, each with an editable day-interval field, and reports choices to
 * an ISelectReminderModes listener. Mode taps arrive from the row layout through
 * onReminderModeSelected, and preset interval picks arrive through the ReminderIntervalListener
 * method. Typed intervals are checked per row by a TextWatcher before the raw text is forwarded.
 * Each bind replaces the row's previous watcher, whose reference is kept on the view holder, so a
 * recycled row reacts only for its current position.
 */
package com.quavinor.reminders.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.reminders.model.DefaultReminderInput
import com.quavinor.reminders.model.ReminderModes
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowReminderModeLayoutBinding

class ReminderModesAdapter(
    reminderModesList: List<ReminderModes>,
    iSelectReminderModeListener: ISelectReminderModes
) :
    RecyclerView.Adapter<ReminderModesAdapter.ReminderModeViewHolder>(),
    ReminderIntervalAdapter.ReminderIntervalListener {

    val reminderModesList: List<ReminderModes?>
    val iSelectReminderModeListener: ISelectReminderModes
    /**
     * Overwritten on each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    lateinit var rowReminderModeLayoutBinding: RowReminderModeLayoutBinding
    /**
     * When non-null, every row bound afterwards shows this text in its interval field instead of
     * its own selectedValue.
     */
    var displayIntervalText: String? = null

    override fun onBindViewHolder(holder: ReminderModeViewHolder, position: Int) {
        // A recycled holder still carries the watcher from its earlier position. Removing it first
        // keeps that old watcher from firing with a stale position alongside the new one.
        holder.intervalWatcher?.let { holder.binding.tvReminderInterval.removeTextChangedListener(it) }
        holder.bind(reminderModesList[position]!!)
        // The field gets a green border while it has focus and the plain rounded border once it
        // loses focus.
        holder.binding.tvReminderInterval
            .onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                holder.binding.tvReminderInterval
                    .setBackgroundResource(R.drawable.rounded_corners)
            } else {
                holder.binding.tvReminderInterval
                    .setBackgroundResource(R.drawable.green_rounded_border)
            }
        }
        // The watcher captures position at bind time, so the bounds it checks belong to the mode
        // bound here.
        val intervalWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    // Both bounds are inclusive. With min 7 and max 90, an entry of 5 shows the
                    // "less than 7 days" error and 90 passes. Text that is not a decimal Int,
                    // including values beyond Int range, is treated as above the maximum.
                    val enteredInterval = charSequence.toString().toIntOrNull() ?: Int.MAX_VALUE
                    if (enteredInterval < reminderModesList[position]!!.minInputAllowed
                    ) {
                        holder.binding.tvReminderInterval.setBackgroundResource(R.drawable.error_address_bg)
                        holder.binding.tvReminderIntervalError.visibility = View.VISIBLE
                        holder.binding.tvReminderIntervalError.text =
                            "Interval cannot be less than " + reminderModesList[position]!!.minInputAllowed + " days"
                    } else if (enteredInterval > reminderModesList[position]!!.maxInputAllowed
                    ) {
                        holder.binding.tvReminderInterval.setBackgroundResource(R.drawable.error_address_bg)
                        holder.binding.tvReminderIntervalError.visibility = View.VISIBLE
                        holder.binding.tvReminderIntervalError.text =
                            "Interval cannot be more than " + reminderModesList[position]!!.maxInputAllowed + " days"
                    } else {
                        holder.binding.tvReminderInterval.setBackgroundResource(R.drawable.rounded_corners)
                        holder.binding.tvReminderIntervalError.visibility = View.GONE
                    }
                }
            }

            // Empty text resets the hint, days label, background and error here, because
            // onTextChanged skips empty text and would leave an earlier error showing.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    holder.binding.tvReminderInterval.hint = null
                    holder.binding.tvDaysText.visibility = View.VISIBLE
                    // The raw text is forwarded whether or not it passed the bounds check above.
                    iSelectReminderModeListener.onDefaultIntervalSelected(editable.toString())
                } else {
                    holder.binding.tvReminderInterval.hint = holder.binding.tvReminderInterval.resources
                            .getString(R.string.enter_number_of_days)
                    holder.binding.tvDaysText.visibility = View.GONE
                    holder.binding.tvReminderInterval.setBackgroundResource(R.drawable.rounded_corners)
                    holder.binding.tvReminderIntervalError.visibility = View.GONE
                }
            }
        }
        // Kept on the holder so the next bind of this holder can remove it.
        holder.intervalWatcher = intervalWatcher
        holder.binding.tvReminderInterval.addTextChangedListener(intervalWatcher)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ReminderModeViewHolder { // inflate  layout
        rowReminderModeLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.row_reminder_mode_layout,
            viewGroup,
            false
        )
        return ReminderModeViewHolder(rowReminderModeLayoutBinding)
    }

    // Return the size your dataSet(invoked by the layout manager)
    override fun getItemCount(): Int {
        return reminderModesList.size
    }

    /**
     * Forwards the tapped mode only when the view has a context.
     */
    fun onReminderModeSelected(view: View, item: ReminderModes) {
        if (view.context != null) {
            iSelectReminderModeListener.onReminderModeSelection(item)
        }
    }

    /**
     * Passes on only the preset's day value; a null input is ignored.
     */
    override fun onReminderIntervalSelected(input: DefaultReminderInput?) {
        val defaultInterval: Int
        if (input != null) {
            defaultInterval = input.value
            iSelectReminderModeListener.onReminderIntervalSelection(defaultInterval)
        }
    }

    /**
     * The three methods receive a mode, a preset interval in days and the typed interval text, in
     * that order.
     */
    interface ISelectReminderModes {
        fun onReminderModeSelection(reminderModes: ReminderModes?)
        fun onReminderIntervalSelection(daysInterval: Int)
        fun onDefaultIntervalSelected(daysInterval: String?)
    }

    inner class ReminderModeViewHolder(var binding: RowReminderModeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var intervalWatcher: TextWatcher? = null
        /**
         * Rows whose mode has empty text get no data, display value or callback, but pending
         * bindings are still executed.
         */
        fun bind(reminderMode: ReminderModes) {
            if (!TextUtils.isEmpty(reminderMode.text)) {
                binding.setReminderModeData(reminderMode)
                // Example: with displayIntervalText null, a selectedValue of 30 shows "30" and a
                // selectedValue of 0 shows an empty field.
                binding.setDisplayInterval(if (displayIntervalText == null) {
                    if (reminderMode.selectedValue != 0) {
                        reminderMode.selectedValue.toString()
                    } else {
                        ""
                    }
                } else {
                    displayIntervalText
                })
                binding.setCallback(this@ReminderModesAdapter)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Assigns the declared properties from the constructor parameters.
     */
    init {
        this.reminderModesList = reminderModesList
        this.iSelectReminderModeListener = iSelectReminderModeListener
    }
}
