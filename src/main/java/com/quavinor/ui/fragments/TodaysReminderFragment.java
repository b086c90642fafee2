/*
 * Lists today's reminders grouped into rows. It refreshes on every resume and whenever a local
 * "notification.broadcast" arrives while the fragment is attached. setListAdapter rebuilds models,
 * the grouping map and its ordered key list from ReminderManager, reuses or creates the adapter
 * over keySet and hashMap, and then switches between the list with an add-reminder card and an
 * empty-state view. The add card and the empty-state button both open AddRemindersActvity with
 * add_reminder set to "YES".
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.adapters.TodaysReminderListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.managers.ReminderManager;
import com.quavinor.models.ReminderInfoModel;
import com.quavinor.ui.activities.AddRemindersActvity;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TodaysReminderFragment extends Fragment {
    Context context;
    private RecyclerView mListView;
    private ArrayList<ReminderInfoModel> models = new ArrayList<>();
    /**
     * Group keys in the map's insertion order; this list and hashMap are what the adapter is built
     * on.
     */
    private ArrayList<String> keySet = new ArrayList<>();
    /**
     * A LinkedHashMap keeps keys in first-appearance order, so the rows follow the order of the
     * first reminder in each group.
     */
    private HashMap<String, List<ReminderInfoModel>> hashMap = new LinkedHashMap<>();
    private TodaysReminderListAdapter mTodaysReminderListAdapter;
    private View mViewEmptyList, addNewReminder;
    private RelativeLayout rlAddreminder;
    private TextView btnMsg, shwDescMsg, shwEmptyMsg, txtAddReminder;
    private ImageView imgNoPatients;
    private BroadcastReceiver mMessageReceiver;
    private View mBtnEmptyOrder;


    public static Fragment newInstance() {
        return new TodaysReminderFragment();

    }

    public TodaysReminderFragment() {
        // Created in the constructor so the same receiver instance is registered in onAttach and
        // unregistered in onDetach.
        mMessageReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The view may not exist yet if a broadcast arrives between attach and
                // onCreateView.
                if (mListView != null)
                    setListAdapter();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_reminder, null);
        context = getActivity();
        init(view);
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Registration follows the attach/detach lifecycle rather than the view's, which is why
        // both the receiver and setListAdapter need guards.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("notification.broadcast"));

    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        setListAdapter();
    }

    private void init(View view) {
        mListView = (RecyclerView) view.findViewById(R.id.list_today_reminder);
        mListView.setHasFixedSize(true);
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewEmptyList = view.findViewById(R.id.empty);
        imgNoPatients = (ImageView) view.findViewById(R.id.img_no_medical_record);
        shwEmptyMsg = (TextView) view.findViewById(R.id.label_report_nothing);
        shwDescMsg = (TextView) view.findViewById(R.id.label_add_patient);
        btnMsg = (TextView) view.findViewById(R.id.label_new_patient);
        mViewEmptyList.setVisibility(View.GONE);
        mBtnEmptyOrder = view.findViewById(R.id.btn_add_patient);
        mBtnEmptyOrder.setOnClickListener(onAddReminderClick);
        rlAddreminder = (RelativeLayout) view.findViewById(R.id.cvAddReminder);
        rlAddreminder.setVisibility(View.GONE);
        // Uses the same id as rlAddreminder, so both fields refer to one card.
        addNewReminder = view.findViewById(R.id.cvAddReminder);
        addNewReminder.setOnClickListener(onAddReminderClick);
        txtAddReminder = (TextView) addNewReminder.findViewById(R.id.label_new_patient);
    }

    private View.OnClickListener onAddReminderClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            QuaviNor.getInstance().setEventName(getString(R.string.dosage_reminders_tab), getString(R.string.dosagereminders_Add));
            Intent mRemindersList = new Intent(context, AddRemindersActvity.class);
            mRemindersList.putExtra("add_reminder", "YES");
            startActivity(mRemindersList);
        }
    };

    private void setListAdapter() {

        // Guards against refreshes from the receiver while the fragment is not added, since
        // getString and views would not be usable then.
        if (isAdded()) {


            models.clear();
            hashMap.clear();
            keySet.clear();

            models.addAll(ReminderManager.getInstance().getTodaysReminders());

            // Group today's reminders by their string form
            for (ReminderInfoModel model : models) {
                // Groups by toString. For example, three reminders where two give the same string
                // produce two keys: one list of two and one list of one.
                if (!hashMap.containsKey(model.toString())) {
                    List<ReminderInfoModel> list = new ArrayList<>();
                    list.add(model);
                    hashMap.put(model.toString(), list);
                } else {
                    hashMap.get(model.toString()).add(model);
                }

            }

            for (String key : hashMap.keySet()) {
                keySet.add(key);
            }

            // Later refreshes reuse the adapter with a notify. It is reattached if the
            // RecyclerView holds a different adapter, such as after the view has been recreated.
            if (mTodaysReminderListAdapter != null) {
                mTodaysReminderListAdapter.notifyDataSetChanged();
                if (mListView.getAdapter() != mTodaysReminderListAdapter)
                    mListView.setAdapter(mTodaysReminderListAdapter);
            } else {
                mTodaysReminderListAdapter = new TodaysReminderListAdapter(context, keySet, hashMap);
                mListView.setAdapter(mTodaysReminderListAdapter);
            }

            // With no reminders today, the list and the add card are hidden and the empty-state
            // view is filled with the reminder image and texts.
            if (models != null && models.size() <= 0) {
                mListView.setVisibility(View.GONE);
                mViewEmptyList.setVisibility(View.VISIBLE);
                rlAddreminder.setVisibility(View.GONE);
                imgNoPatients.setImageResource(R.drawable.ic_no_reminder);
                btnMsg.setText(R.string.txt_add_new_dosage_reminder);
                shwEmptyMsg.setText(R.string.label_dosage_empty_msg);
                shwDescMsg.setText(R.string.label_dosage_desc_msg);
            } else {
                mListView.setVisibility(View.VISIBLE);
                rlAddreminder.setVisibility(View.VISIBLE);
                txtAddReminder.setText(R.string.txt_add_new_dosage_reminder);
                mViewEmptyList.setVisibility(View.GONE);
            }

        }
    }

}
