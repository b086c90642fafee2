/*
 * Shows a list of preset reminder intervals as rows and keeps one row marked as selected. The
 * constructor's interval value is used once, to find the row that starts selected. After that,
 * each tap passed in through onReminderIntervalSelected moves the selection: it clears the
 * previous row, marks the tapped one, refreshes both and hands the chosen input to the listener.
 * previousSelectedPos is the state that carries the selection from one tap to the next.
 */
package com.quavinor.reminders.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.reminders.model.DefaultReminderInput
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ReminderIntervalRowLayoutBinding

class ReminderIntervalAdapter(
    var reminderIntervalList: ArrayList<DefaultReminderInput>,
    val reminderIntervalListenerCallback: ReminderIntervalListener,
    var selectedReminderInterval: Int
) : RecyclerView.Adapter<ReminderIntervalAdapter.ReminderIntervalViewHolder>() {

    interface ReminderIntervalListener {
        fun onReminderIntervalSelected(input: DefaultReminderInput?)
    }

    private val DEFAULT_SELECTED = -1

    private var previousSelectedPos = DEFAULT_SELECTED

    init {
        // indexOf depends on how DefaultReminderInput defines equality. When nothing matches it
        // returns -1, which equals DEFAULT_SELECTED, so the first tap clears no earlier row.
        previousSelectedPos =
            reminderIntervalList.indexOf(
                DefaultReminderInput(
                    selectedReminderInterval,
                    null,
                    true
                )
            )
    }

    inner class ReminderIntervalViewHolder(var binding: ReminderIntervalRowLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(input: DefaultReminderInput, position: Int) {

            binding.run {
                setReminderIntervalDays(input)
                // Gives the row layout this adapter as its callback object, along with the row
                // position set below.
                setCallback(this@ReminderIntervalAdapter)
                setSelectedInterval(selectedReminderInterval)
                setPosition(position)
                executePendingBindings()
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReminderIntervalViewHolder { // inflate  layout

        val binding: ReminderIntervalRowLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.reminder_interval_row_layout,
            parent,
            false
        )
        return ReminderIntervalViewHolder(binding)
    }


    override fun getItemCount(): Int {

        return reminderIntervalList.size
    }


    fun onReminderIntervalSelected(view: View?, input: DefaultReminderInput?, position: Int) {
        if (reminderIntervalListenerCallback != null) {

            if (previousSelectedPos != DEFAULT_SELECTED) {
                reminderIntervalList[previousSelectedPos].isSelected = false
                notifyItemChanged(previousSelectedPos, reminderIntervalList[previousSelectedPos])
            }
            input?.isSelected = true
            // Zero replaces the initial interval, so rows rebound after the first tap pass 0 to
            // setSelectedInterval.
            selectedReminderInterval = 0
            notifyItemChanged(position, input)
            // Example: with row 1 selected, a tap on row 2 clears row 1, marks row 2 and stores 2
            // here for the next tap.
            previousSelectedPos = position
            input?.let { reminderIntervalListenerCallback.onReminderIntervalSelected(it) }
        }
    }

    override fun onBindViewHolder(holder: ReminderIntervalViewHolder, position: Int) {
        holder.bind(reminderIntervalList[position], position)
    }
}
