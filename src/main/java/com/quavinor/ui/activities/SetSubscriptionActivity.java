/*
 * Collects the start date and repeat interval for a refill subscription and passes them to
 * ReviewSubscriptionActivity. When a "cityId" extra is present, init sends a GET for the minimum
 * start date. onResponse fills both SubscriptionInfo objects and the date label, while
 * onErrorResponse hides progress and shows a toast. The calendar row opens a date picker seeded
 * from the loaded date. Next copies the picked date, the chosen interval and the server details
 * into mBundleSubsInfo before starting the review screen. The picker's static refill-format flag
 * is shared state that this screen sets on calendar click and clears in init and on Next.
 */
package com.quavinor.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.SubscriptionInfo;
import com.quavinor.models.SubscriptionStartModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.quavinor.helper.web.WebHelper;
import com.renvovia.rxpal.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SetSubscriptionActivity extends BaseActivity implements View.OnClickListener, PeEntityRequest.PeListener, Response.ErrorListener {
    private RadioGroup mRgrpSchedule;
    private String TAG = SetSubscriptionActivity.class.getName();
    /**
     * Minimum start date in Utility.E_dd_MMM_yyyy form. It stays null until onResponse succeeds,
     * and while it is null the calendar click returns without opening a picker.
     */
    private String startDateString;
    private PeEntityRequest<SubscriptionStartModel> startDateRequest;
    private String cityId = "";
    private Context mContext;
    private TextView txtScheduleDate;
    private RelativeLayout rlScheduleRefill;

    /**
     * Holds what the server returned (raw start date, how-it-works text). onClick copies these
     * fields into the outgoing object.
     */
    private SubscriptionInfo mSubscriptionInfo;
    /**
     * Object sent to the review screen. onResponse sets its start date from the server minimum,
     * and on Next a date picked in the picker replaces it.
     */
    private SubscriptionInfo mBundleSubsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created before init because init may call sendRequest, which shows
        // progress straight away.
        mProgressDialog = new ProgressDialog(this, R.style.MyTheme);
        mProgressDialog.setCancelable(true);
        setContentView(R.layout.layout_subscription_refill);
        init();
        QuaviNor.getInstance().setScreenName(getString(R.string.subscriptionInformation));
        HashMap<String, Object> params = new HashMap<>();
        params.put(getString(R.string.key_screen_name), getString(R.string.screenSubscriptionInformation));
        CleverTapManager.getInstance().makeCleverTapEvent(this, params, getString(R.string.eventScreenViewed));
    }

    private void init() {
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_refill_info);
        mContext = this;
        findViewById(R.id.btn_next).setOnClickListener(this);
        txtScheduleDate = (TextView) findViewById(R.id.txtSchecduleTime);
        rlScheduleRefill = (RelativeLayout) findViewById(R.id.rldatepicker);
        rlScheduleRefill.setOnClickListener(onCalenderClick);
        mRgrpSchedule = ((RadioGroup) findViewById(R.id.rgNextSubDate));
        // The 30-day option is preselected, so the interval is 30 unless the user switches to 15.
        mRgrpSchedule.check(R.id.rbthirty);


        mSubscriptionInfo = new SubscriptionInfo();
        mBundleSubsInfo= new SubscriptionInfo();
        Commons.DatePickerFragment.setRefillFormat(false); // no date picked yet in this setup

        // Without a city id no request is sent, so the date label stays unset and startDateString
        // stays null, which keeps the calendar row inert.
        if (getIntent() != null && getIntent().getStringExtra("cityId") != null) {
            cityId = getIntent().getStringExtra("cityId");
            sendRequest();
        } else {
            Commons.toastLong(this, getString(R.string.error_failed_to_fetch_data));
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.get(Calendar.DATE);
    }

    private void sendRequest() {
        String subscriptionStartdateEndpoint = WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/subscriptions/minimum-start-date?cityId="
                + (cityId != null ? cityId : PreferenceHelper.getString("selected_city_id"));
        // This activity is both the success and the error listener, so results come back through
        // onResponse or onErrorResponse tagged with request code 142.
        startDateRequest = new PeEntityRequest<>(Request.Method.GET, subscriptionStartdateEndpoint, this, this, 142, SubscriptionStartModel.class);

        try {
            boolean isAdded = VolleyRequest.addRequestAndUpdate(this, startDateRequest);
            // Progress is shown only when the request was queued. An exception while queuing is
            // printed, and no spinner appears.
            if (isAdded) {
                showProgress(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                try {
                    QuaviNor.getInstance().setEventName(getString(R.string.subscriptionInformation), getString(R.string.subscriptioninformation_Next));
                    // A date chosen in the picker wins over the server minimum. If none was
                    // chosen, the value set in onResponse stays.
                    if (Commons.DatePickerFragment.getRefillStartDate() != null) {
                       mBundleSubsInfo.setStartDate(Commons.DatePickerFragment.getRefillStartDate());
                    }

                    // For example, choosing rbfifteen gives unit "DAY" with value 15, meaning a
                    // refill every 15 days.
                    mBundleSubsInfo.setIntervalUnit("DAY");

                    if (mRgrpSchedule.getCheckedRadioButtonId() == R.id.rbfifteen)
                        mBundleSubsInfo.setIntervalValue(15);

                    else if (mRgrpSchedule.getCheckedRadioButtonId() == R.id.rbthirty)
                        mBundleSubsInfo.setIntervalValue(30);

                    // Server-derived fields come from mSubscriptionInfo. If onResponse has not run
                    // yet, they hold whatever a fresh SubscriptionInfo holds.
                    mBundleSubsInfo.setHowItWorks(mSubscriptionInfo.getHowItWorks());
                    mBundleSubsInfo.setRepeatRefillDate(mSubscriptionInfo.getRepeatRefillDate());
                    mBundleSubsInfo.setHowItWorks(mSubscriptionInfo.getHowItWorks());
                    mBundleSubsInfo.setIntervalFixedDate(mSubscriptionInfo.getIntervalFixedDate());

                    // Resets the shared static flag before leaving, so later users of the picker
                    // start with it false.
                    if (Commons.DatePickerFragment.getRefillFormat())
                        Commons.DatePickerFragment.setRefillFormat(false);
                    // The receiver must read the object under the same "subscription:info" key.
                    startActivity(new Intent(this,ReviewSubscriptionActivity.class).putExtra("subscription:info",mBundleSubsInfo));

                } catch (Exception E) {
                    // Any exception here stops navigation and is only logged.
                    logD(E.toString());
                }
                break;
        }
    }


    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {

        // After a failure startDateString stays null, so tapping the calendar does nothing.
        showProgress(false);
        Commons.toastLong(this, getString(R.string.error_failed_to_fetch_data));

    }

    @Override
    public void onResponse(Object response, int requestCode) {

        SubscriptionStartModel subscriptionStartModel = (SubscriptionStartModel) response;
        if (subscriptionStartModel != null) {
            // The server date arrives in Utility.YYYY_MM_DD_FORMAT. It is stored raw here,
            // converted to E_dd_MMM_yyyy for the label and for later parsing, and converted to
            // DD_MMM_YYYY_FORMAT for the outgoing object.
            mSubscriptionInfo.setStartDate(subscriptionStartModel.getData().getMinimumStartDate());
            mSubscriptionInfo.setHowItWorks(subscriptionStartModel.getData().getHowItWorks());
            startDateString = Utility.convertDatFormat(subscriptionStartModel.getData().getMinimumStartDate(), Utility.YYYY_MM_DD_FORMAT, Utility.E_dd_MMM_yyyy);
            mBundleSubsInfo.setStartDate(Utility.convertDatFormat(subscriptionStartModel.getData().getMinimumStartDate(), Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
            txtScheduleDate.setText(Utility.convertDatFormat(subscriptionStartModel.getData().getMinimumStartDate(), Utility.YYYY_MM_DD_FORMAT, Utility.E_dd_MMM_yyyy));
        }
        // Runs whether or not the response was null, so the spinner always closes.
        showProgress(false);

    }

    @Override
    public void onResponseHeaders(Map headers, int requestCode) {

    }

    /**
     * Opens a date picker whose initial date is the loaded minimum start date. The picker writes
     * its choice into txtScheduleDate.
     */
    private View.OnClickListener onCalenderClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            QuaviNor.getInstance().setEventName(getString(R.string.adding_reminder), getString(R.string.addingreminder_Startdate));
            Commons.DatePickerFragment timepicker = new Commons.DatePickerFragment();
            // Set before the dialog is built and cleared again on Next. Both happen through the
            // same static flag.
            Commons.DatePickerFragment.setRefillFormat(true);
            // The pattern must match the one used to build startDateString in onResponse.
            // Otherwise parse fails, d stays null and no picker opens.
            SimpleDateFormat sdf = new SimpleDateFormat(Utility.E_dd_MMM_yyyy);
            Date d = null;
            try {
                if (startDateString != null) {
                    d = sdf.parse(startDateString);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // No minimum start date loaded yet
            if (d == null) {
                return;
            }
            timepicker.createDatePickerDialog(mContext, txtScheduleDate, d.getTime()).show();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void showProgress(boolean value) {
        super.showProgress(value);
    }
}
