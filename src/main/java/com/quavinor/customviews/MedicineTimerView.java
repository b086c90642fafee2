/*
 * Compound view that shows a numbered reminder time; tapping its row opens a 12-hour time picker
 * set from the current label, checks the chosen hour against the window for the configured alarm
 * type, and writes the result back as "hh:mm AM/PM". Each constructor stores the context and then
 * runs init, which inflates the layout, binds the three child views and attaches the click
 * listener. The alarm type and the clickable flag are plain fields that are read each time the row
 * is tapped.
 */
package com.quavinor.customviews;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

public class MedicineTimerView extends FrameLayout {

    @BindView(R.id.txtTime)
    public TextView mTitle;
    @BindView(R.id.serialNo)
    public TextView serialNo;
    @BindView(R.id.llTimer)
    public RelativeLayout mRoot;
    /**
     * Attached to the row in init; it does nothing while this view's own clickable flag is false.
     */
    public View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(isClickable){

                // Default to 9:00 AM when no time has been chosen yet
                int hour = 9;
                int minute = 0;
                // A non-empty label is parsed back into hour and minute. If getHours throws, the
                // hour stays 0 and the minute becomes 0; if only getMinutes throws, the parsed
                // hour is kept with minute 0.
                if(mTitle != null && mTitle.getText() != null && !mTitle.getText().equals("")){

                    hour = 0;
                    try {
                        hour = Commons.getHours(mTitle.getText().toString());
                        minute = Commons.getMinutes(mTitle.getText().toString());
                    } catch (Exception e) {
                        minute = 0;
                    }
                }


                TimePickerDialog mTimePicker;
                // The final false argument asks for a 12-hour picker, opened at the hour and
                // minute worked out above.
                mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        // Hours arrive in 24-hour form. Morning accepts 3 to 11, afternoon 12 to
                        // 17 and night 18 to 23. A rejected hour shows a toast and leaves the
                        // label unchanged, and any other alarm type accepts every hour.
                        if(getAlarmType().equals("morning")){
                            if(selectedHour < 3 || selectedHour > 11){
                                Commons.toastShort(getContext(),"Time for morning reminder is 3:00AM to 11:59AM");
                                return;
                            }
                        }else if(getAlarmType().equals("afternoon")){
                            if(selectedHour < 12 || selectedHour > 17){
                                Commons.toastShort(getContext(),"Time for afternoon reminder is 12:PM to 05:59PM");
                                return;
                            }
                        }else if(getAlarmType().equals("night")){
                            if(selectedHour < 18 || selectedHour > 23){
                                Commons.toastShort(getContext(),"Time for night reminder is 18:00PM to 23:59PM");
                                return;
                            }
                        }
                        // Converts to 12-hour text: 15:05 becomes "03:05 PM", 12:40 stays "12:40
                        // PM", and 9:30 becomes "09:30 AM".
                        String am_pm = "PM";
                        if(selectedHour < 12){
                            am_pm = "AM";
                        }else if(selectedHour != 12){
                            selectedHour = selectedHour-12;
                        }
                        String finalHour = selectedHour < 10 ? "0"+selectedHour : ""+selectedHour;
                        String finalMinute = selectedMinute < 10 ? "0"+selectedMinute : ""+selectedMinute;
                        mTitle.setText(finalHour+":"+finalMinute+" "+am_pm);
                        // Clears any error previously shown on the label, since a valid time has
                        // now been written.
                        mTitle.setError(null);
                    }
                }, hour, minute, false);
                mTimePicker.show();
            }
        }
    };

    /**
     * Set before init runs, because init needs it to get the layout inflater.
     */
    private Context mContext;
    /**
     * Read only by rootClickListener. setClickable below stores this flag without calling the
     * superclass, so the framework's own clickable state is not changed.
     */
    private boolean isClickable = true;
    private String alarmType;

    public MedicineTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public MedicineTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MedicineTimerView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init(){

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added as this FrameLayout's child.
        View root = inflater.inflate(R.layout.quantity_medicines_timer,null,false);
        // Must come before the listener is set, because mRoot stays null until binding fills it.
        ButterKnife.bind(this,root);
        mRoot.setOnClickListener(rootClickListener);
        this.addView(root);
    }

    public String getAlarmType() {
        return alarmType;
    }

    public TextView getSelectedTimerTextView(){
        return mTitle;
    }

    public String getText(){
        return mTitle.getText().toString();
    }

    @Override
    public boolean isClickable() {
        return isClickable;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    @Override
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Writes the label's text rather than a hint, so the next tap tries to parse it as the
     * starting time.
     */
    public void setHint(String title) {
        this.mTitle.setText(title);
    }

    public void setSerialNo(String title) {
        this.serialNo.setText(title);
    }

}
