/*
 * Data-binding adapters that turn reminder values into view state for layouts. The status text and
 * toggle agree because both treat status 0 or 2 as off and any other value as active. Other
 * adapters fill in the next-call text, the interval chips, the reminder icon, the day-count field
 * and the width of a card title.
 */
package com.quavinor.reminders.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class RemindersBinding {

    @BindingAdapter("remindersStatusText")
    public static void setReminderStatus(TextView tvReminderStatusText, int status) {
        // For example, status 1 gets the reminder_active text and the _3bb896 colour, while status
        // 2 gets reminder_off with the header text colour.
        if (status == 0 || status == 2) {
            tvReminderStatusText.setText(tvReminderStatusText.getResources().getString(R.string.reminder_off));
            tvReminderStatusText.setTextColor(tvReminderStatusText.getContext().getResources().getColor(R.color.color_header_text));
        } else {
            tvReminderStatusText.setText(tvReminderStatusText.getResources().getString(R.string.reminder_active));
            tvReminderStatusText.setTextColor(tvReminderStatusText.getContext().getResources().getColor(R.color._3bb896));
        }
    }

    @BindingAdapter("remindersToggle")
    public static void setReminderToggle(ImageView ivTogglePicker, int status) {
        // This uses the same off rule as setReminderStatus, so the toggle image matches the status
        // text.
        if (status == 0 || status == 2) {
            ivTogglePicker.setImageResource(R.drawable.ic_toggle_disable);
        } else {
            ivTogglePicker.setImageResource(R.drawable.ic_toggle_enable);
        }
    }

    @BindingAdapter("nextReminderDate")
    public static void setNextReminderDate(TextView tvReminderNextDateText, String textVal) {
        // A null value is shown as an empty date.
        String nextDate = "Next Call: " + (textVal == null ? "" : textVal);
        tvReminderNextDateText.setText(nextDate);
    }

    /**
     * All three attributes are given together. selectedPosition is passed to the new
     * ReminderIntervalAdapter on each bind.
     */
    @BindingAdapter({"defaultReminders", "reminderInterface", "selectedPosition"})
    public static void setDefaultReminderInputs(RecyclerView rvDefaultReminders, ArrayList items, ReminderIntervalAdapter.ReminderIntervalListener remindersInterface, int selectedPosition) {
        // A null or empty list hides the view. A list with items shows it again.
        if (items == null || items.isEmpty()) {
            rvDefaultReminders.setVisibility(View.GONE);
        } else {
            rvDefaultReminders.setVisibility(View.VISIBLE);
            // The layout manager is set only on the first bind. The adapter is built on every bind
            // so that changes to the items, listener or selected position are shown.
            if (rvDefaultReminders.getAdapter() == null) {
                rvDefaultReminders.setNestedScrollingEnabled(false);
                rvDefaultReminders.setLayoutManager(new LinearLayoutManager(rvDefaultReminders.getContext(),
                        RecyclerView.HORIZONTAL,
                        false));
            }
            rvDefaultReminders.setAdapter(new ReminderIntervalAdapter(items, remindersInterface, selectedPosition));
        }
    }

    @BindingAdapter("remindersIcon")
    public static void setReminderIcon(ImageView ivReminderIcon, boolean isNewReminder) {
        if (isNewReminder)
            ivReminderIcon.setImageResource(R.drawable.ic_reminder_new);
        else
            ivReminderIcon.setImageResource(R.drawable.ic_half_reminder);
    }

    @BindingAdapter("setReminderInterval")
    public static void setReminderIntervalText(TextView etReminderDays, String reminderDays) {
        // When the value is empty, only the hint is set and the current text is not cleared, so
        // earlier text stays visible.
        if (!TextUtils.isEmpty(reminderDays)) {
            etReminderDays.setHint(null);
            etReminderDays.setText(reminderDays);
        } else {
            etReminderDays.setHint(etReminderDays.getResources().getString(R.string.enter_number_of_days));
        }
    }

    @BindingAdapter({"reminderLayoutVisibility", "isSelected"})
    public static void setReminderCardTitleWidth(View view, boolean isEnabled, boolean isSelected) {
        // The view must already have layout params, or the width assignment below throws
        // NullPointerException.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, enabled and selected gives a width of 217dp converted to pixels. Enabled
        // but not selected gives width 0, which hides the view while it stays in the layout.
        if (isEnabled && isSelected) {
            layoutParams.width = (int) Commons.dpToPx(217, view.getResources());
        } else {
            layoutParams.width = (int) Commons.dpToPx(0, view.getResources());
        }
        view.setLayoutParams(layoutParams);
    }
}
