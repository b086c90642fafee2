/*
 * Lists dosage reminders with the medicine, quantity, dose type and start and end dates. Tapping a
 * row, or choosing edit from its menu, starts AddRemindersActvity with the reminder id under
 * "edit_reminder". Choosing delete stores the row position and opens a confirmation dialog with
 * this adapter as its listener. The dialog's onClick then removes the reminder from the database
 * and the list, refreshes the list, records an update timestamp and sends a local
 * "notification.broadcast". Because of this shared field, the confirmation must run before
 * onClick.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.managers.ReminderManager;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.Arrays;
import java.util.List;

public class AllRemindersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DialogInterface.OnClickListener {

    private Context mContext;
    private List<ReminderInfoModel> mData;
    /**
     * -1 is the "no deletion pending" sentinel checked in onClick.
     */
    private int mDefault=-1;
    /**
     * Set by getUserConfirmationToDelete and read when the dialog button is pressed.
     */
    private int mDeletePosition=mDefault;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView rowReminderTodayMedicineName;
        public ImageView rowReminderTodayEdit;
        public TextView rowReminderTodayStartDate;
        public TextView rowReminderTodayEndDate;
        public RelativeLayout rowReminderRoot;

        public SimpleViewHolder(View convertView) {
            super(convertView);
            rowReminderTodayMedicineName = (TextView) convertView.findViewById(R.id.row_reminder_today_medicineName);
            rowReminderTodayEdit = (ImageView) convertView.findViewById(R.id.action_edit);
            rowReminderTodayStartDate = (TextView) convertView.findViewById(R.id.row_alldosage__startdate);
            rowReminderTodayEndDate = (TextView) convertView.findViewById(R.id.row_alldosage_enddate);
            rowReminderRoot =  (RelativeLayout) convertView.findViewById(R.id.row_reminder_root);
        }
    }

    public AllRemindersListAdapter(Context mContext, List<ReminderInfoModel> data) {
        this.mContext = mContext;
        this.mData = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_alldosage_reminder, parent, false);
        return new AllRemindersListAdapter.SimpleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            final ReminderInfoModel data = mData.get(position);
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            // For example, a quantity of 2 and dose type "Tablet" give "Paracetamol (2 Tablet )".
            viewHolder.rowReminderTodayMedicineName.setText(data.getMedicineName() + " (" + data.getQuantity() + " " + data.getDoseType() + " )");
            // Dates are stored as YYYY_MM_DD and shown as DD_MMM_YYYY.
            viewHolder.rowReminderTodayStartDate.setText(Utility.convertDatFormat(data.getStartDate(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
            viewHolder.rowReminderTodayEndDate.setText(Utility.convertDatFormat(data.getEndDate(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));

            viewHolder.rowReminderTodayEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PopupMenu popup = new PopupMenu(mContext, v);
                    popup.getMenuInflater().inflate(R.menu.address_pop_up_menu, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            // Stays false for any item other than edit or delete, so that click is
                            // reported as not handled.
                            boolean getMenuClick = false;

                            switch (item.getItemId()) {

                                case R.id.edit:
                                    Intent mRemindersList = new Intent(mContext, AddRemindersActvity.class);
                                    mRemindersList.putExtra("edit_reminder", data.getReminderId());
                                    mContext.startActivity(mRemindersList);
                                    getMenuClick = true;
                                    break;

                                case R.id.delete:
                                    getUserConfirmationToDelete(position);

                                    getMenuClick = true;
                                    break;
                            }

                            return getMenuClick;
                        }
                    });
                    popup.show();
                }
            });

            viewHolder.rowReminderRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mRemindersList = new Intent(mContext, AddRemindersActvity.class);
                    mRemindersList.putExtra("edit_reminder", data.getReminderId());
                    mContext.startActivity(mRemindersList);
                }
            });
        } catch (Exception e) {
            // Any binding failure is logged at debug level with the stack trace, and the row is
            // left partly filled.
            Log.d("ALlRemindersListAdapter", Arrays.toString(e.getStackTrace()));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(mDeletePosition!=mDefault) {
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.adding_reminder), mContext.getString(R.string.editingreminder_Delete));
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.editing_reminder), mContext.getString(R.string.editingreminder_Delete));

            // The database entry is deleted first, because its id is read from the list item that
            // is removed next.
            ReminderManager.getInstance().deleteReminderEntryFromDb(mData.get(mDeletePosition).getReminderId());

            // An index out of range here, for example after the list has shrunk, throws from this
            // dialog callback.
            mData.remove(mDeletePosition);

            notifyDataSetChanged();

            // After the list changes, the reminder update time is recorded and a local broadcast
            // is sent so that receivers registered for "notification.broadcast" can react.
            ReminderManager.getInstance().setReminderUpdationTimeStamp();

            Intent intent = new Intent("notification.broadcast");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

    }

    private void getUserConfirmationToDelete(int position) {
        // The position must be stored before the dialog opens, because onClick reads it to find
        // the reminder.
        mDeletePosition=position;
        QuaviNor.getInstance().setEventName(mContext.getString(R.string.adding_reminder), mContext.getString(R.string.editingreminder_Delete));

        // This adapter is passed as the dialog's click listener, so the confirmation arrives in
        // onClick above.
        Utility.createDialog(mContext, this, mContext.getResources().getString(R.string.title_dosage_reminder), mContext.getResources().getString(R.string.are_you_sure_you_wanna_delete_reminder), null, null);
    }
}
