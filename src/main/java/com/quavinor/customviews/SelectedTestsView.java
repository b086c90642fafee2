/*
 * Shows one chosen test as a row: setData fills in the name and a price with two decimals,
 * setTurnAroundTime can reveal a turnaround line, and tapping the row opens a confirmation dialog
 * for that test. Only the single-argument constructor inflates the layout and binds the child
 * views; the constructors that take attributes do not. The dialog shows the list price struck
 * through, the item's own price, the difference between them as savings, and the turnaround time.
 * Confirming passes this view to the registered TestSelectedListener, while the isClickable flag
 * decides whether a tap opens the dialog at all.
 */
package com.quavinor.customviews;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.TestListModel;
import com.renvovia.rxpal.R;

public class SelectedTestsView extends FrameLayout {

    private TextView mTestName, mTestAmount;
    private RelativeLayout mRoot;
    private Context mContext;
    private ImageView mIcon_cancel;
    private TestSelectedListener testSelectedListener;
    /**
     * The model last passed to setData; getItem returns it and the dialog reads its name, prices
     * and turnaround time from it.
     */
    private TestListModel.Item item;
    private TextView mTxt_turn_around;
    private boolean isClickable = true;
    private TextView txtChildTestName;
    private TextView txtsubChildTestName;

    /**
     * Overrides View.isClickable without calling super, so it reports this class's own flag rather
     * than the framework's clickable state.
     */
    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Overrides View.setClickable without calling super; the flag only gates whether the row-click
     * listener opens the dialog.
     */
    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;

        // The cancel icon is only ever hidden here: passing true later leaves it invisible, and
        // before init has run the null check skips it.
        if (mIcon_cancel != null)
            if (!isClickable)
                mIcon_cancel.setVisibility(INVISIBLE);
    }

    public SelectedTestsView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void setTestSelectedListener(TestSelectedListener testSelectedListener) {
        this.testSelectedListener = testSelectedListener;
    }

    public SelectedTestsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedTestsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @SuppressLint("NewApi")
    public SelectedTestsView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /*
    * init Views and set Listeners for views
    * */

    private void init() {
        LayoutInflater li = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout params of the XML root, so addView below
        // gives it FrameLayout's default params.
        final View root = li.inflate(R.layout.review_test_selected, null);


        mTestName = (TextView) root.findViewById(R.id.testName);
        mTestAmount = (TextView) root.findViewById(R.id.testAmount);

        mRoot = (RelativeLayout) root.findViewById(R.id.root);
        mIcon_cancel = (ImageView) root.findViewById(R.id.icon_cancel);
        mTxt_turn_around = (TextView) root.findViewById(R.id.txt_turn_around);
        txtChildTestName = (TextView) root.findViewById(R.id.childTestName);
        txtsubChildTestName = (TextView) root.findViewById(R.id.subChildTestName);

        // The listener is attached to the inner root view, not to this FrameLayout, so taps are
        // handled by the inflated row.
        mRoot.setOnClickListener(rootClickListener);

        addView(root);
    }


    public void setTurnAroundTime(String time) {
        // When time is null or empty, the line keeps whatever visibility the layout gives it;
        // otherwise, for "24 hrs", it shows the label, a space and "24 hrs".
        if (time != null && !TextUtils.isEmpty(time)) {

            mTxt_turn_around.setVisibility(VISIBLE);
            mTxt_turn_around.setText(mContext.getResources().getString(R.string.turn_around_time_label) +
                    " " + time);
        }
    }

    /*
    * set item values
    * */
    public void setData(TestListModel.Item item) {
        this.item = item;
        mTestName.setText(item.getParam_name());

            // The price is parsed back to a float and printed with two decimals, so an mrp of 450
            // shows as "450.00" after the rupee string and a space. String.format uses the default
            // locale, so the decimal separator can vary.
            mTestAmount
                    .setText(getResources().getString(R.string.rupee) +
                            " "
                            + String.format("%.2f",
                            Float.valueOf(item.getMrp())));
    }

    public TestListModel.Item getItem() {
        return item;
    }

    /*
   * Opens the remove-test dialog when the view is clickable
   * */

    OnClickListener rootClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            // When the flag is false, a tap does nothing at all, and no analytics event is sent.
            if (isClickable) {
                QuaviNor.getInstance().setEventName(mContext.getString(R.string.Review_order_Pathlab),
                        mContext.getString(R.string.testrevieworder_Edit));
                callDialog(item);

            }


        }
    };

    /**
     * Interface to pass the selected test view to its caller
     */
    public interface TestSelectedListener {

        /**
         * Receives the view itself, so the caller can read getItem and remove this row.
         */
        void onTestSelected(SelectedTestsView object);
    }


    private void callDialog(TestListModel.Item item) {
        final Dialog dialog = new Dialog(mContext);
        // The title feature must be requested before setContentView; Android throws if it comes
        // afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.test_cancel_alert);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside do not close the dialog; only the two buttons below can.
        dialog.setCancelable(false);

        TextView txtName = (TextView) dialog.findViewById(R.id.txtName);
        txtName.setText(item.getParam_name());
        TextView txtPrice = (TextView) dialog.findViewById(R.id.txtPrice);
        TextView txtOurPrice = (TextView) dialog.findViewById(R.id.textOurPrice);
        TextView txtTurnAround = (TextView) dialog.findViewById(R.id.txtTurnAround);
        TextView labelSave = (TextView) dialog.findViewById(R.id.labelsave);
        TextView textSave = (TextView) dialog.findViewById(R.id.textsave);
        // Unlike the row, these prices are not formatted to two decimals. The list price gets
        // strike-through by OR-ing the flag into the existing paint flags, which keeps the other
        // flags.
        txtPrice.setText(mContext.getResources().getString(R.string.rupee) + " " + item.getMrp());
        txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        txtOurPrice.setText(mContext.getResources().getString(R.string.rupee) + " " + item.getOurPrice());
        txtTurnAround.setText(item.getTurnAroundTime());

        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        submit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // With no listener registered, submit does nothing and the non-cancelable dialog
                // stays open.
                if (testSelectedListener != null) {
                    QuaviNor.getInstance().setEventName(mContext.getString(R.string.Review_order_Pathlab), mContext.getString(R.string.testrevieworder_Edit_Remove));
                    testSelectedListener.onTestSelected(SelectedTestsView.this);

                    dialog.cancel();
                }

            }
        });

        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	QuaviNor.getInstance().setEventName(mContext.getString(R.string.Review_order_Pathlab),  mContext.getString(R.string.testrevieworder_Edit_Cancel));
                dialog.cancel();
            }
        });

        labelSave.setText(mContext.getString(R.string.you_save));
        // Savings are the list price minus the item's own price, so with mrp 500 and our price 350
        // it shows the rupee string followed by 150.
        textSave.setText(mContext.getResources().getString(R.string.rupee) + " " + (item.getMrp() - item.getOurPrice()));

        dialog.findViewById(R.id.linear2).setVisibility(View.GONE);
        dialog.findViewById(R.id.line_separator).setVisibility(View.GONE);

        dialog.show();
    }
}
