/*
 * Shows one row per slot date and reports taps. bindData sets the item on the row binding, parses
 * its date string to fill in the day of month with month abbreviation and the weekday name, then
 * attaches a click handler that passes the item and its position to the CalendarDateClickListener
 * given at construction.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.slots.SlotsCalendarModel;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowDiagnosticsSlotsCalendarBinding;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SlotCalendarAdapter extends RecyclerView.Adapter{

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public final List<SlotsCalendarModel.SlotsDateItem> dateArrays;
    /**
     * Optional; when null, taps on a date row are ignored.
     */
    public final CalendarDateClickListener calendarDateClickListener;

    public SlotCalendarAdapter(List<SlotsCalendarModel.SlotsDateItem> dateArrays, CalendarDateClickListener calendarDateClickListener) {
        this.calendarDateClickListener = calendarDateClickListener;
        this.dateArrays = dateArrays;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowDiagnosticsSlotsCalendarBinding rowDiagnosticsSlotsCalendarBinding = DataBindingUtil.inflate
                (LayoutInflater.from(viewGroup.getContext()),R.layout.row_diagnostics_slots_calendar,viewGroup,false);
        return new CalendarViewHolder(rowDiagnosticsSlotsCalendarBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((CalendarViewHolder)viewHolder).bindData(dateArrays.get(i),i);
    }

    @Override
    public int getItemCount() {
        if (dateArrays != null) {
            return dateArrays.size();
        }
        return 0;
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder{

        public RowDiagnosticsSlotsCalendarBinding rowDaignosticsSlotsCalendarBinding;

        public CalendarViewHolder(@NonNull RowDiagnosticsSlotsCalendarBinding rowDiagnosticsSlotsCalendarBinding) {
            super(rowDiagnosticsSlotsCalendarBinding.getRoot());
            this.rowDaignosticsSlotsCalendarBinding = rowDiagnosticsSlotsCalendarBinding;
        }

        public void bindData(SlotsCalendarModel.SlotsDateItem item,int pos){
            rowDaignosticsSlotsCalendarBinding.setItem(item);
            // Item dates must begin with a year-month-day value in this pattern, otherwise parse
            // throws ParseException and the catch below is taken.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = null;
            try {
                date = dateFormat.parse(item.getDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the array from
                // getWeekdays, whose index 0 is unused; so weekDay 2 selects Monday.
                int weekDay =  calendar.get(Calendar.DAY_OF_WEEK);
                // Builds the two-digit day of month, a space, then the three-letter English month
                // abbreviation, so the 5th gives 05 followed by the month.
                rowDaignosticsSlotsCalendarBinding.txtDateMonth.setText(String.format("%s%s",String.format("%s ",new SimpleDateFormat("dd",Locale.ENGLISH).format(calendar.getTime())),
                        String.format("%s",new SimpleDateFormat("MMM",Locale.ENGLISH).format(calendar.getTime()))));
                DateFormatSymbols symbols = new DateFormatSymbols();
                String[] dayNames = symbols.getWeekdays();
                rowDaignosticsSlotsCalendarBinding.txtDay.setText(dayNames[weekDay]);
            } catch (ParseException e) {
                LogUtils.logError(e);
            }
            // The lambda captures this bind's item and position, so a tap reports the values
            // current when the row was last bound.
            rowDaignosticsSlotsCalendarBinding.getRoot().setOnClickListener(view -> {
                if(calendarDateClickListener != null){
                    calendarDateClickListener.onCalendarDateClicked(item, pos);
                }
            });
        }
    }

    /**
     * Receives the tapped date item and its index in dateArrays.
     */
    public interface CalendarDateClickListener{
        void onCalendarDateClicked(SlotsCalendarModel.SlotsDateItem item, int pos);
    }
}
