/*
 * Lets the user pick a sample-pickup time slot for a diagnostic order. init builds a SlotCalendar
 * starting tomorrow for a city taken from the reorder extras, or from the cart's selected address
 * when there are no extras. The calendar hands each loaded day back through returnSlots, which
 * fills the list or shows the empty state. Tapping a slot with a positive counter stores it on the
 * app singleton and opens ReviewDiagnoseOrderActivity for a result; an all-tests-cancelled result
 * closes this screen too. On the first visit the calendar scrolls right and back once, and a
 * preference records that this happened.
 */
package com.quavinor.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavinor.adapters.SlotsListAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.SlotCalendar;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.SlotsModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SlotsActivity extends BaseActivity implements AdapterView.OnItemClickListener, SlotCalendar.SlotListener {

    private ListView mListView;
    private LinearLayout mProgress;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same reference.
     */
    private List<SlotsModel.Slots> lstSlots = new ArrayList<SlotsModel.Slots>();
    private Date date = new Date();
    private SlotsListAdapter mSlotsListAdapter;
    private TextView mEmptyListText;
    /**
     * Request code for ReviewDiagnoseOrderActivity. A RESULT_ALL_TESTS_CANCELLED result from it
     * closes this screen as well.
     */
    private final int reqCode = 101;
    private Bundle bundle;
    private SlotCalendar slotCalendar;
    private CardView llCalendar;
    /**
     * Next and previous dates from the last response. Each is null when the response or its data
     * is null.
     */
    private String nextDate = null, prevDate = null;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slots);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.title_schedule_appointment));
        init();
    }

    private void init() {
        QuaviNor.getInstance().setScreenName(getString(R.string.schedule_sample_pickup));
        mProgress = (LinearLayout) findViewById(R.id.progress);
        mSlotsListAdapter = new SlotsListAdapter(this, lstSlots);
        mListView = (ListView) findViewById(R.id.slots_list);
        mEmptyListText = (TextView) findViewById(R.id.empty_list);
        mListView.setAdapter(mSlotsListAdapter);
        mListView.setOnItemClickListener(this);
        llCalendar = (CardView) findViewById(R.id.llCalendar);
        try {
            String cityId="";
            bundle = getIntent().getExtras();
            // Extras that lack the city key leave cityId as "", and the cart address is not
            // consulted.
            if(bundle!=null){
                if(bundle.containsKey(Commons.DIAGNOSTIC_REORDER_CITY_ID)){
                    cityId=bundle.getString(Commons.DIAGNOSTIC_REORDER_CITY_ID);
                }
            }else {
                cityId=DiagnosticsSingleTonCart.INSTANCE.getSelectedAddress().getCityId();
            }
            slotCalendar = new SlotCalendar(this, SlotsActivity.this, mProgress,cityId);
            Calendar c = Calendar.getInstance();
            // The calendar begins one day ahead; on the 10th, the first day offered is the 11th.
            c.add(Calendar.DATE, 1);
            slotCalendar.setCalendarDate(c, 7,0,false);
            llCalendar.addView(slotCalendar);
        } catch (Exception e) {
            // On any exception the calendar is not added to the card, and the error is only
            // logged.
            Log.e("SlotsActivity : ", "Exception in getting Slots");
        }

        // Runs only on the first visit. The flag is written after the return scroll has run.
        if (!PreferenceHelper.getBoolean("slots:visited"))
            scrollLeft();
    }

    private void scrollLeft() {
        // After 1000 ms the calendar scrolls to its right end, and scrollRight then queues the
        // return 300 ms later, about 1.3 s in total.
        slotCalendar.postDelayed(new Runnable() {
            @Override
            public void run() {
                slotCalendar.fullScroll(View.FOCUS_RIGHT);
                scrollRight();
            }
        }, 1000);
    }

    private void scrollRight() {
        slotCalendar.postDelayed(new Runnable() {
            @Override
            public void run() {
                slotCalendar.fullScroll(View.FOCUS_LEFT);
                PreferenceHelper.addBoolean("slots:visited", true);
            }
        }, 300);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Commons.startClickEffect(view);
        SlotsModel.Slots slots = lstSlots.get(position);
        QuaviNor.getInstance().setEventName(getString(R.string.schedule_sample_pickup), "schedule_" + PreferenceHelper.getString("selected_city") + "_" + slots.getStart_time());
        // Builds text such as "<selected slot> between <slot row text>", or null when there is no
        // calendar.
        slots.setMergedDate(slotCalendar == null ? null : (slotCalendar.getSelectedSlot() + " between " + ((TextView) view.findViewById(R.id.txtSlots)).getText()));
        QuaviNor.getInstance().setSlots(slots);
        // Slots with a counter of 0 or less are still stored on the singleton but do not open the
        // review screen.
        if (slots.getCounter() > 0) {
            Intent mIntent = new Intent(this, ReviewDiagnoseOrderActivity.class);
            // The reorder id is forwarded whenever extras exist. The availability flag is
            // forwarded only when both reorder keys are present.
            if (bundle != null) {
                if (bundle.containsKey(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE) && bundle.containsKey(Commons.DIAGNOSTIC_REORDER_ID))
                    mIntent.putExtra(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE, bundle.getBoolean(Commons.DIAGNOSTIC_REORDER_ISAVAILABLE));
                mIntent.putExtra(Commons.DIAGNOSTIC_REORDER_ID, bundle.getString(Commons.DIAGNOSTIC_REORDER_ID));
            }
            startActivityForResult(mIntent, reqCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An all-tests-cancelled result is passed on to this screen's caller and this screen closes.
        if (requestCode == reqCode && resultCode == ReviewDiagnoseOrderActivity.RESULT_ALL_TESTS_CANCELLED) {
            setResult(ReviewDiagnoseOrderActivity.RESULT_ALL_TESTS_CANCELLED);
            finish();
        }
    }

    @Override
    public void returnSlots(SlotsModel slotsList) {
        try {
            setResponseData(slotsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setResponseData(SlotsModel response) throws Exception {
        // Clearing first means a day with no slots shows none of the previous day's rows.
        lstSlots.clear();
        // Null slots show the empty text. A non-null but empty list keeps the list card visible
        // with no rows.
        if (response != null && response.getData() != null && response.getData().getSlots() != null) {
            mEmptyListText.setVisibility(View.GONE);
            findViewById(R.id.cvSlots).setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            lstSlots.addAll(response.getData().getSlots());
            mSlotsListAdapter.notifyDataSetChanged();
        } else {
            mEmptyListText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            findViewById(R.id.cvSlots).setVisibility(View.GONE);
        }
        nextDate = (response != null && response.getData() != null) ? response.getData().getNext() : null;
        prevDate = (response != null && response.getData() != null) ? response.getData().getPrevious() : null;
    }
}
