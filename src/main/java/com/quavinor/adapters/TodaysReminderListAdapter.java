/*
 * Shows today's dosage reminders grouped by medicine. keySet sets the order and number of rows,
 * and hashMap gives the list of reminders for each key. Binding a row clears its container and
 * inflates one time row per reminder, with a radio button and colour taken from that reminder's
 * status. Tapping a time row toggles the reminder between DONE and not done, stores the new status
 * through ReminderManager, cancels or re-arms its alarm, and then rebinds the whole list.
 * Exceptions during a bind are caught and logged, so one bad entry does not stop the others.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.managers.ReminderManager;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * This adapter is used to display List of Todays Reminders
 */
public class TodaysReminderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Every key in keySet must map to a non-empty list here, or that row's bind fails.
     */
    private HashMap<String, List<ReminderInfoModel>> hashMap;
    private ArrayList<String> keySet;

    public TodaysReminderListAdapter(Context c, ArrayList<String> keySets, HashMap<String, List<ReminderInfoModel>> hashMaps) {
        mContext = c;
        hashMap = hashMaps;
        keySet = keySets;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_reminder_today, parent, false);
        RecyclerView.ViewHolder holder = new SimpleViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {
            String key = keySet.get(position);
            final SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            // The name comes from the first reminder. A missing key or an empty list throws here,
            // before removeAllViews, so a recycled holder keeps its previous time rows and the
            // outer catch logs the error.
            viewHolder.rowReminderTodayMedicineName.setText(hashMap.get(key).get(0).getMedicineName());

            // Clearing is needed because holders are recycled. Without it, time rows from earlier
            // binds would pile up.
            viewHolder.content.removeAllViews();

            for (final ReminderInfoModel reminderInfoModel : hashMap.get(key)) {
                // Adds one check row per reminder, in list order.
                View checkRow = LayoutInflater.from(mContext).inflate(R.layout.reminder_check_row, null, false);
                ((TextView) checkRow.findViewById(R.id.time)).setText(reminderInfoModel.getTodaysReminderTime());

                // MISSED gives an unchecked radio and the incomplete colour, and DONE gives a
                // checked radio. Any other status, such as DEFAULT, gives an unchecked radio with
                // the secondary text colour.
                if (reminderInfoModel.getStatus() == ReminderInfoModel.ReminderStatus.MISSED.getStatus()) {
                    ((RadioButton) checkRow.findViewById(R.id.check)).setChecked(false);
                    ((TextView) checkRow.findViewById(R.id.time)).setTextColor(mContext.getResources()
                            .getColor(R.color.color_text_incomplete));
                } else if (reminderInfoModel.getStatus() == ReminderInfoModel.ReminderStatus.DONE.getStatus()) {
                    ((RadioButton) checkRow.findViewById(R.id.check)).setChecked(true);
                    ((TextView) checkRow.findViewById(R.id.time)).setTextColor(mContext.getResources()
                            .getColor(R.color.color_secondary_text));
                } else {
                    ((RadioButton) checkRow.findViewById(R.id.check)).setChecked(false);
                    ((TextView) checkRow.findViewById(R.id.time)).setTextColor(mContext.getResources()
                            .getColor(R.color.color_secondary_text));
                }

                ((LinearLayout) checkRow.findViewById(R.id.checkRoot)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The event name is recorded on every tap, before the status is looked at.
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.dosage_reminders_tab), mContext.getString(R.string.dosagereminders_Todays_Incomplete));


                        // The stored status is set to DONE first, then the in-memory model, and
                        // then the alarm is cancelled using that same model.
                        if (reminderInfoModel.getStatus() != ReminderInfoModel.ReminderStatus.DONE.getStatus()) {
                            try {
                                /**
                                 * Mark the reminder as done
                                 */

                                ReminderManager.getInstance().updateALarmStatusByAutoId(reminderInfoModel, ReminderInfoModel.ReminderStatus.DONE.getStatus());
                                reminderInfoModel.setStatus(ReminderInfoModel.ReminderStatus.DONE.getStatus());
                                ReminderManager.getInstance().cancelReminderAlarm(reminderInfoModel);
                                notifyDataSetChanged();
                            } catch (Exception e) {

                            }


                        } else {
                            try {

                                /**
                                 * Mark the reminder as not done
                                 */
                                boolean greater = Commons.isTimeGreater(Commons.getHours(reminderInfoModel.getTodaysReminderTime()), Commons.getMinutes(reminderInfoModel.getTodaysReminderTime()));

                                // The hours and minutes parsed from the reminder's time string
                                // decide the new status. Undoing before that time restores
                                // DEFAULT, and undoing after it gives MISSED. Either way the alarm
                                // is set again afterwards.
                                if (greater) {
                                    //If reminder time is greater than current time.
                                    ReminderManager.getInstance().updateALarmStatusByAutoId(reminderInfoModel, ReminderInfoModel.ReminderStatus.DEFAULT.getStatus());
                                    reminderInfoModel.setStatus(ReminderInfoModel.ReminderStatus.DEFAULT.getStatus());
                                } else {
                                    //If reminder time is less than current time.
                                    ReminderManager.getInstance().updateALarmStatusByAutoId(reminderInfoModel, ReminderInfoModel.ReminderStatus.MISSED.getStatus());
                                    reminderInfoModel.setStatus(ReminderInfoModel.ReminderStatus.MISSED.getStatus());
                                }

                                ReminderManager.getInstance().setReminderAlarm(reminderInfoModel);
                                notifyDataSetChanged();
                            } catch (Exception e) {

                            }
                        }
                        // Both catches above are empty, so a failed update leaves the status
                        // unchanged, but this call still rebinds every row so radios and colours
                        // are rebuilt from the models.
                        notifyDataSetChanged();
                    }
                });

                // Converts 10dp to pixels using the display density. At density 2.0 this gives a
                // 20 px bottom margin under each time row.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, margin);
                viewHolder.content.addView(checkRow, layoutParams);
            }
        } catch (Exception e) {
            // Logs the stack trace as an array string under the tag "TodaysReminderList".
            Log.d("TodaysReminderList", Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // keySet must not be null. Its size alone sets the row count, whatever hashMap holds.
        return keySet.size();
    }

    /**
     * Holds one medicine's views. content is the container that gets refilled with time rows on
     * each bind.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public TextView rowReminderTodayMedicineName;
        public ImageView rowReminderTodayEdit;
        public RelativeLayout rowReminderRoot;
        public LinearLayout content;

        public SimpleViewHolder(View view) {
            super(view);
            rowReminderTodayMedicineName = (TextView) view.findViewById(R.id.row_reminder_today_medicineName);
            rowReminderTodayEdit = (ImageView) view.findViewById(R.id.action_edit);
            rowReminderRoot = (RelativeLayout) view.findViewById(R.id.row_reminder_root);
            content = (LinearLayout) view.findViewById(R.id.timerContainer);
        }
    }


}
