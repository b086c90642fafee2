/*
 * Offers two entries, diagnostic test orders and medicine orders. Tapping one opens
 * OrderDetailsActivity with the matching order type, unless the screen was opened from customer
 * support. The string stored under FROM_SCREEN_KEY chooses the mode: customer support sets the
 * screen name and shows issue titles, and any other value shows history titles. onActivityResult
 * clears the customer-support flag and records that a result came back. After that, resuming
 * without an AUTHTOKEN closes the screen through a back press.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import java.util.HashMap;

public class MedicalOrderHistoryFragment extends BaseFragment {
    private Context mContext;
    private RelativeLayout rlDiagnosticHistory,rlMedcineHistory;

    /**
     * Filled from the arguments in onCreateView; the click handlers and titles depend on it.
     */
    String FROM_SCREEN ="";
    public static String FROM_SCREEN_KEY ="SCREEN";

    public static String FROM_MEDICAL_ORDER_HISTORY_SCREEN ="medicalOrderHistoryScreen";
    public static String FROM_CUSTOMER_SCREEN ="customerSupportScreen";
    /**
     * Set only by onActivityResult, and read by onResume.
     */
    private boolean isonActivityResultCalled = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept here and used to start OrderDetailsActivity.
        mContext=context;
    }

    public MedicalOrderHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle must carry a string under FROM_SCREEN_KEY, because onCreateView calls
     * equalsIgnoreCase on that value.
     */
    public static Fragment newInstance(Bundle bundle) {
        MedicalOrderHistoryFragment medicalOrderHistoryFragment = new MedicalOrderHistoryFragment();
        medicalOrderHistoryFragment.setArguments(bundle);

        return medicalOrderHistoryFragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_medical_order_history, null);

        rlDiagnosticHistory = (RelativeLayout) view.findViewById(R.id.rldiagnostic_order_history);
        rlMedcineHistory = (RelativeLayout) view.findViewById(R.id.rlmdecial_order_history);

        // Requires arguments holding the screen key; the click handlers and the title choice below
        // all call methods on this value.
        FROM_SCREEN = getArguments().getString(FROM_SCREEN_KEY);

        rlDiagnosticHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // In customer-support mode the tap does nothing here.
                if (!FROM_SCREEN.equalsIgnoreCase(FROM_CUSTOMER_SCREEN)) {
                    QuaviNor.getInstance().setEventName(getString(R.string.orders_tab), getString(R.string.orders_Pathlab));
                    Intent i = new Intent(mContext, OrderDetailsActivity.class);
                    // The "order:type" extra tells OrderDetailsActivity which order list to show;
                    // the medicine entry passes MEDICAL_ORDER_TYPE instead.
                    i.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
                    mContext.startActivity(i);

                }
            }
        });
        rlMedcineHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!FROM_SCREEN.equalsIgnoreCase(FROM_CUSTOMER_SCREEN)) {
                    QuaviNor.getInstance().setEventName(getString(R.string.orders_tab), getString(R.string.orders_Medicine));

                    Intent i = new Intent(mContext, OrderDetailsActivity.class);
                    i.putExtra("order:type", Commons.MEDICAL_ORDER_TYPE);
                    mContext.startActivity(i);
                }
            }
        });

        // The match ignores case; any other value, including FROM_MEDICAL_ORDER_HISTORY_SCREEN,
        // takes the history branch.
        if(FROM_SCREEN.equalsIgnoreCase(FROM_CUSTOMER_SCREEN)) {
            QuaviNor.getInstance().setScreenName(getString(R.string.problem_with_order));

            TextView txtfeedback = (TextView) view.findViewById(R.id.txtfeedback);
            txtfeedback.setText(getResources().getString(R.string.title_medicine_order_issue));
            TextView txtissue = (TextView) view.findViewById(R.id.txtissues);
            txtissue.setText(getResources().getString(R.string.title_diagnostic_tests_issue));
        }else {
            TextView txtfeedback = (TextView) view.findViewById(R.id.txtfeedback);
            txtfeedback.setText(getResources().getString(R.string.title_medicine_order_history));
            TextView txtissue = (TextView) view.findViewById(R.id.txtissues);
            txtissue.setText(getResources().getString(R.string.title_diagnostic_tests_history));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Backs out only when the token is missing and a result has already come back; before any
        // result, a missing token does nothing.
        if(PreferenceHelper.getString("AUTHTOKEN") == null && isonActivityResultCalled){
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request and result code.
        QuaviNor.getInstance().setCustomerSupport(false);
        isonActivityResultCalled = true;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_medical_order_history;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }
}
