/*
 * Lists the user's dosage reminders from ReminderManager's database list, or shows an empty state
 * when there are none. The list is reloaded on every onResume, so reminders added in
 * AddRemindersActvity appear when the user returns. The empty-state button and the add-reminder
 * card share one listener, which opens AddRemindersActvity with the extra "add_reminder" set to
 * "YES".
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.adapters.AllRemindersListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.managers.ReminderManager;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used to display the user's reminders.
 */
public class ReminderFragment extends Fragment {
    private RecyclerView mListView;
    private View mViewEmptyList;
    private View mBtnEmptyOrder;
    /**
     * Assigned once and handed to the adapter. setListAdapter clears and refills this same
     * instance rather than replacing it.
     */
    private List<ReminderInfoModel> models = new ArrayList<>();
    private AllRemindersListAdapter mAllDosageReminderListAdapter;
    private Context context;
    private TextView shwEmptyMsg;
    private TextView shwDescMsg;
    private TextView btnMsg;
    private ImageView imgNoPatients;
    private TextView txtAddReminder;
    private View addNewReminder;
    private RelativeLayout rlAddreminder;

    public static Fragment newInstance() {
        return new ReminderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminder, null);
        // The host activity is stored here and used by the click listener to build its Intent.
        context = getActivity();
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        btnMsg.setText(R.string.txt_add_new_dosage_reminder);
        // Reloads from the manager on every resume, not only on creation.
        setListAdapter();
    }

    private void init(View view) {
        mListView = (RecyclerView) view.findViewById(R.id.list_reminder);
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewEmptyList = view.findViewById(R.id.empty);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        mViewEmptyList.setVisibility(View.GONE);
        shwEmptyMsg = (TextView) view.findViewById(R.id.label_report_nothing);
        shwDescMsg = (TextView) view.findViewById(R.id.label_add_patient);
        btnMsg = (TextView) view.findViewById(R.id.label_new_patient);
        mBtnEmptyOrder = view.findViewById(R.id.btn_add_patient);
        mBtnEmptyOrder.setOnClickListener(onAddReminderClick);
        // Both fields point at the same cvAddReminder view. rlAddreminder is used to toggle
        // visibility, and addNewReminder takes the click listener.
        rlAddreminder=(RelativeLayout)view.findViewById(R.id.cvAddReminder);
        addNewReminder = view.findViewById(R.id.cvAddReminder);
        addNewReminder.setOnClickListener(onAddReminderClick);
        // This label is searched only inside the card. btnMsg, which has the same id, is searched
        // from the whole layout and so can be a different view.
        txtAddReminder = (TextView) addNewReminder.findViewById(R.id.label_new_patient);
    }

    private void setListAdapter() {
        models.clear();
        // The manager gets the application context before every read. requireContext throws if the
        // fragment is not attached.
        ReminderManager.getInstance().setContext(requireContext().getApplicationContext());
        models.addAll(ReminderManager.getInstance().getReminderDatabseList());
        // The adapter is created on the first call and only notified on later calls, because it
        // holds the models list.
        if (mAllDosageReminderListAdapter != null)
            mAllDosageReminderListAdapter.notifyDataSetChanged();
        else {
            mAllDosageReminderListAdapter = new AllRemindersListAdapter(getActivity(), models);
            mListView.setAdapter(mAllDosageReminderListAdapter);
        }
        // models is set at its declaration and never reassigned, so this test is really an empty
        // check. An empty list hides the list and the add card and shows the dosage empty-state
        // texts.
        if (models != null && models.size() <= 0) {
            mViewEmptyList.setVisibility(View.VISIBLE);
            rlAddreminder.setVisibility(View.GONE);
            imgNoPatients.setImageResource(R.drawable.ic_no_reminder);
            btnMsg.setText(R.string.txt_add_new_dosage_reminder);
            shwEmptyMsg.setText(R.string.label_dosage_empty_msg);
            shwDescMsg.setText(R.string.label_dosage_desc_msg);
            mListView.setVisibility(View.GONE);
        }
        else {
            // When reminders exist, the list and the add card are shown and the empty view is
            // hidden.
            mListView.setVisibility(View.VISIBLE);
            rlAddreminder.setVisibility(View.VISIBLE);
            btnMsg.setText(R.string.txt_add_new_dosage_reminder);
            txtAddReminder.setText(R.string.txt_add_new_dosage_reminder);
            mViewEmptyList.setVisibility(View.GONE);
        }

    }

    private View.OnClickListener onAddReminderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QuaviNor.getInstance().setEventName(getString(R.string.dosage_reminders_tab), getString(R.string.dosagereminders_Add));
            Intent mRemindersList = new Intent(context, AddRemindersActvity.class);
            // The extra "add_reminder" = "YES" is sent with every launch from this fragment.
            mRemindersList.putExtra("add_reminder", "YES");
            startActivity(mRemindersList);
        }
    };
}
