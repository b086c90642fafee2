/*
 * Shows a horizontal strip of day cells for choosing a sample-pickup date and loads the time slots
 * for the chosen day. setCalendarDate clears the strip and adds one cell per day from the given
 * Calendar. It marks the cell at selectedPos as selected, records that date, and issues a GET for
 * that date's slots in cityId. The parsed response, or null on failure, goes to the SlotListener,
 * and mProgress is shown while the request runs. Tapping a cell rebuilds seven days starting
 * tomorrow with that position selected. Only the four-argument constructor supplies the listener,
 * progress view and city.
 */
package com.quavinor.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeEntityRequest;
import com.quavinor.helper.web.VolleyRequest;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.SlotsModel;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class SlotCalendar extends HorizontalScrollView {

    private static final String TAG = SlotCalendar.class.toString();
    private Context mContext;
    LinearLayout mRootView;
    SlotListener slotListener;
    private LinearLayout mProgress;
    /**
     * Weekday-format text of the selected day, set during each build; getSelectedSlot returns it
     * and it is null before the first build.
     */
    private String mSelectedSlot;
    private java.util.Date mSelectedSlotDate;
    /**
     * The request currently running, kept so that choosing another day can cancel it before
     * sending a new one.
     */
    private PeEntityRequest<SlotsModel> request;
    /**
     * Appended to the slot URL as given, without encoding; it stays empty unless the four-argument
     * constructor sets it.
     */
    String cityId = "";
    /**
     * sdf formats the date sent in the slot query, and weeklyDayFormat formats the text stored in
     * mSelectedSlot.
     */
    SimpleDateFormat sdf = new SimpleDateFormat(
            Utility.YYYY_MM_DD_FORMAT);
    SimpleDateFormat weeklyDayFormat = new SimpleDateFormat(
            Utility.WEEK_DAY_FORMAT);

    private List<SlotsModel.Slots> lstSlots = new ArrayList<>();


    public SlotCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SlotCalendar(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }


    public SlotCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        init();

    }

    public SlotCalendar(SlotListener slotListener, Context context, LinearLayout mProgress, String cityId) {
        super(context);

        mContext = context;
        this.mProgress = mProgress;
        this.cityId = cityId;
        this.slotListener = slotListener;

        init();

    }

    /**
     * A HorizontalScrollView may hold only one direct child, so the inflated LinearLayout becomes
     * that child and the day cells are later added to it.
     */
    private void init() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        View root_Calendar;
        LayoutInflater li = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        root_Calendar = li.inflate(R.layout.main_calendar_view, null);
        mRootView = (LinearLayout) root_Calendar;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        addView(mRootView, layoutParams);
    }

    private void changeTextColor(TextView txtvw, int color) {
        txtvw.setTextColor(color);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setCalendarDate(Calendar myCal, int totalNextCount,
                                int selectedPos, boolean isCurrentMonth) {


        LayoutInflater li;
        View root;

        int currCount = 0;

        // Clearing the old cells makes each call replace the strip rather than add to it.
        mRootView.removeAllViews();

        do {

            li = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            root = li.inflate(R.layout.slot_calendar, null);

            TextView mTextDate = (TextView) root.findViewById(R.id.txt_date);
            TextView mTextDay = (TextView) root.findViewById(R.id.txt_day);
            TextView mTextMonth = (TextView) root.findViewById(R.id.txt_month);

            int currentDay = myCal.get(Calendar.DAY_OF_WEEK);
            // getShortWeekdays, in the default locale, has an empty entry at index 0 and is
            // indexed by the DAY_OF_WEEK values 1 (Sunday) to 7.
            String dayArry[] = new DateFormatSymbols().getShortWeekdays();
            String currentText = dayArry[currentDay];
            mTextDate
                    .setText(""
                            + new SimpleDateFormat("dd")
                            .format(myCal.getTime()));
            mTextDay.setText(currentText);
            mTextMonth
                    .setText(""
                            + new SimpleDateFormat("MMM")
                            .format(myCal.getTime()));
            // The position stored in the tag is counted from the start date of this build, not
            // from today, and the click listener receives that position.
            root.setTag(currCount);
            root.setOnClickListener(new SelectedDateListener(Integer.parseInt(root.getTag().toString())));

            int sdk = Build.VERSION.SDK_INT;

            if (currCount == selectedPos) {
                String currentDate = sdf
                        .format(myCal.getTime());
                mSelectedSlot = weeklyDayFormat.format(myCal.getTime());
                mSelectedSlotDate = myCal.getTime();
                // A failure while building or queuing the slot request is only printed, so the
                // strip is still drawn.
                try {
                    getSlots(currentDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // setBackground exists only from API 16; older devices use the deprecated
                // setBackgroundDrawable with the same drawable.
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    root.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.shape_calendar_selected));
                } else {
                    root.setBackground(getResources().getDrawable(
                            R.drawable.shape_calendar_selected));
                }

                changeTextColor(mTextDate, getResources()
                        .getColor(R.color.white));
                // The selected cell's date text is 16sp, and unselected cells use 14sp.
                mTextDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                changeTextColor(mTextDay, getResources()
                        .getColor(R.color.white));
                changeTextColor(mTextMonth, getResources()
                        .getColor(R.color.white));

            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    root.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.shape_calendar_unselected));
                } else {
                    root.setBackground(getResources().getDrawable(
                            R.drawable.shape_calendar_unselected));
                }

                changeTextColor(mTextDate, getResources().getColor(R.color.color_primary_text));
                mTextDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                changeTextColor(mTextDay, getResources().getColor(R.color.color_secondary_text));
                changeTextColor(mTextMonth, getResources().getColor(R.color.color_secondary_text));

            }

            if (currCount == selectedPos) {
                mRootView.addView(root);
            } else {
                mRootView.addView(root);
            }

            currCount++;

            myCal.add(Calendar.DAY_OF_MONTH, 1);
            totalNextCount--;
        } while (totalNextCount > 0);
    }

    class SelectedDateListener implements OnClickListener {
        int selectedPos;

        SelectedDateListener(int selectedPos) {
            this.selectedPos = selectedPos;
        }

        @Override
        public void onClick(View v) {
            // The event label is 1-based, so tapping position 2 sends "schedule_3_date".
            QuaviNor.getInstance().setEventName(mContext.getString(R.string.schedule_sample_pickup), "schedule_" + (selectedPos + 1) + "_date");
            // The rebuild always starts from tomorrow, whatever start date the strip had, so a
            // position keeps its meaning only when the strip itself began tomorrow.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, 1);
            setCalendarDate(c, 7, selectedPos, true);
        }

    }

    /**
     * Shows progress and cancels any earlier request, so Volley will not deliver a stale response
     * for a previously selected day. It then queues a GET to /v2/slots with the formatted date and
     * cityId.
     */
    private void getSlots(String currentDate) throws Exception {
        showProgress(true);
        if (request != null) {
            request.cancel();
        }
        request = new PeEntityRequest<SlotsModel>(Request.Method.GET, WebHelper.RequestUrl.BASE_URL_AND_VERSION + "/v2/slots?date=" + currentDate + "&cityId=" + cityId
                , new PeEntityRequest.PeListener<SlotsModel>() {
            @Override
            public void onResponse(SlotsModel response, int what) {
                showProgress(false);
                // If the listener throws while handling a real response, it is called a second
                // time with null.
                try {
                    if (slotListener != null)
                        slotListener.returnSlots(response);
                } catch (Exception e) {
                    if (slotListener != null)
                        slotListener.returnSlots(null);
                }
            }

            @Override
            public void onResponseHeaders(Map<String, String> headers, int what) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, int what) {
                // On a network or server error, progress is hidden and the listener gets null, the
                // same signal as a response that failed to process.
                showProgress(false);
                if (slotListener != null)
                    slotListener.returnSlots(null);
            }
        }, 116, SlotsModel.class);
        try {
            VolleyRequest.addRequestAndUpdate(mContext, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgress(boolean flag) {
        if (flag)
            mProgress.setVisibility(VISIBLE);
        else
            mProgress.setVisibility(GONE);
    }

    /**
     * Returns the weekday text of the selected day, not the slot chosen within that day.
     */
    public String getSelectedSlot() {
        return mSelectedSlot;
    }

    public interface SlotListener {

        void returnSlots(SlotsModel selectedSlotModel);

    }

    /**
     * Returns the selected day's date, taken from the Calendar at the moment its cell was built.
     */
    public java.util.Date getSelectedCalendarSlot() {
        return mSelectedSlotDate;
    }
}
