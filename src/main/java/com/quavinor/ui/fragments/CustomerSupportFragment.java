/*
 * Runs the customer support screen, which has a call button, an issues row and a feedback row, and
 * each one logs an event before it acts. onCreateView first derives two time flags from the app's
 * stored order-call open and close times. init then binds the views and uses those flags to show
 * or hide the call button, so the flags must be set before init runs. A call dials the support
 * number of the city stored in preferences. The issues row opens the issue list through the host
 * activity, and onActivityResult closes the task when that flow comes back cancelled.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.CitiesModel;
import com.quavinor.ui.activities.ActivityIssuesList;
import com.quavinor.ui.activities.StaticPagesActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.Iterator;

public class CustomerSupportFragment extends BaseFragment {
    private RelativeLayout rlissues,rlfeedback;
    private Context mContext;
     /**
      * Request code for the issue list; the issues row passes the same value, 111, as a literal.
      */
     public static final int CUSTOMER_SUPPORT= 111;

     /**
      * Both flags stay false when either stored time is null, and that leaves the call button
      * hidden.
      */
     boolean isCloseTimeGreater, isOpenTimeGreater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_support,null);
        if (QuaviNor.getInstance().getOrderCallClosetime()!= null && QuaviNor.getInstance().getOrderCallOpenTime()!= null) {
            // Each time string is split at fixed positions, so "09:30" gives hour "09" from
            // characters 0 and 1 and minute "30" from index 3 on; any text not in that shape makes
            // parseInt throw.
            isCloseTimeGreater = Commons.isTimeGreater(Integer.parseInt(QuaviNor.getInstance().getOrderCallClosetime().substring(0,2)), Integer.parseInt(QuaviNor.getInstance().getOrderCallClosetime().substring(3)));
            isOpenTimeGreater = Commons.isTimeGreater(Integer.parseInt(QuaviNor.getInstance().getOrderCallOpenTime().substring(0,2)), Integer.parseInt(QuaviNor.getInstance().getOrderCallOpenTime().substring(3)));
        }
        init(view);
        // This listener replaces the one init attached, because a view keeps only its last click
        // listener; it also sets the screen event name before the analytics event and the dial
        // intent.
        mBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuaviNor.getInstance().setEventName(getString(R.string.customer_support),getString(R.string.customersupport_Call));
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(getString(R.string.key_type), "Call");
                CleverTapManager.getInstance().makeCleverTapEvent(getContext(), properties, getString(R.string.eventCustomerHelp));
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"+ getCallableNo()));
                startActivity(callIntent);
            }
        });
        rlissues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuaviNor.getInstance().setEventName(getString(R.string.customer_support),getString(R.string.customersupport_Problem));
                Intent intent=new Intent(mContext,ActivityIssuesList.class);
                // The activity starts this, not the fragment, so the result with code 111 arrives
                // in the host activity's onActivityResult.
                getActivity().startActivityForResult(intent,111);
                // With no stored auth token, the app-wide flags are set only after the issue list
                // has already been launched.
                if((PreferenceHelper.getString("AUTHTOKEN"))==null) {
                    QuaviNor.getInstance().setCustomerSupport(true);
                    QuaviNor.getInstance().setLogin(false);
                }

            }
        });
        rlfeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the feedback helper is printed and swallowed, and the user
                // stays on this screen.
                try {
                    QuaviNor.getInstance().setEventName(getString(R.string.customer_support),getString(R.string.customersupport_Feedback));
                    Commons.openCustomerSupportFeedBack(getActivity());
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    private TextView mBtnCall;
    private void init(View view){
        rlissues=(RelativeLayout)view.findViewById(R.id.rlissues);
        rlfeedback=(RelativeLayout)view.findViewById(R.id.rlfeedback);
        mBtnCall = (TextView) view.findViewById(R.id.btn_call);
        // The call button is only shown within the support hours
        if ((isOpenTimeGreater == false) && (isCloseTimeGreater == true)) {
            mBtnCall.setVisibility(View.VISIBLE);
        } else {
            mBtnCall.setVisibility(View.GONE);
        }

        mBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put(getString(R.string.key_type), "Call");
                CleverTapManager.getInstance().makeCleverTapEvent(getContext(), properties, getString(R.string.eventCustomerHelp));

                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"+ getCallableNo()));
                startActivity(callIntent);
            }
        });
    }

    /**
     * Returns the customer care number of the first loaded city whose toString equals the stored
     * "selected_city". It returns "0" when no city is stored or none matches, and a null city list
     * makes the for-each throw, which the catch also turns into "0".
     */
    private String getCallableNo() {
        try {
            String customerNo = "0";
            String selectedCity = PreferenceHelper.getString("selected_city");
            if(selectedCity != null){
                for (CitiesModel cities: QuaviNor.getInstance().getLstCities()){
                    if(cities.toString().equals(selectedCity)){
                        return cities.getCustomerCareNumber();
                    }
                }
            }
            return customerNo;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        (( BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_customer_support));
    }

    private void callStaticWebPages(int type) {
        Intent intent = new Intent(getActivity(), StaticPagesActivity.class);
        intent.putExtra(StaticPagesActivity.TYPE,type);
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 111 is handled, and only a RESULT_CANCELED outcome; any other result leaves
        // the screen open.
        switch(requestCode) {
            case CUSTOMER_SUPPORT:
                if (resultCode == Activity.RESULT_CANCELED) {
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity, and it exists from API 16; older devices only finish
                    // this activity.
                    if (Build.VERSION.SDK_INT >= 16) {
                        getActivity().finishAffinity();
                    } else {
                        getActivity().finish();
                    }
                }

                break;

        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Logs the back event on every stop, including when the app is sent to the background.
        QuaviNor.getInstance().setEventName(getString(R.string.customer_support),getString(R.string.customersupport_Back));
    }

    @Override
    public int getResId() {
        return R.layout.fragment_customer_support;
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
