/*
 * Confirmation screen shown after a subscription order is placed. It shows the order number held
 * by the app singleton and the estimated delivery date passed in the arguments. It offers two
 * buttons. Home restarts the app through CongratsActivity. Order Status swaps in
 * SubscriptionDetailsFragment with the current order ID. The arguments bundle is required, and the
 * host must be a BaseActivity with a support action bar.
 */
package com.quavinor.ui.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.ui.activities.CongratsActivity;
import com.renvovia.rxpal.R;
import java.util.HashMap;

public class SubscriptionCongratsFragment extends BaseFragment {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_congo_subscription;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private TextView lblDiscounted;
    private LinearLayout llMedGenuine;
    private RelativeLayout rlDiagnPayment;
    private TextView orderId;
    private TextView viewOrderStatus;
    private TextView txtUserDisc;
    private String orderType = null;
    /**
     * Parsed once, when the fragment object is created, from the "discount" preference. A missing
     * or non-numeric value throws NumberFormatException at construction.
     */
    private final int MIN_MEDICAL_DISCOUNT = Integer.parseInt(PreferenceHelper.getString("discount"));

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_congo_subscription, null);
        orderId = (TextView) view.findViewById(R.id.order_text);
        viewOrderStatus = (TextView) view.findViewById(R.id.viewOrder_status);
        QuaviNor.getInstance().setScreenName(getString(R.string.Order_placed_Subscribe));
        // The leading space separates the order number from the label next to it in the layout.
        orderId.setText(" " + QuaviNor.getInstance().getOrderNUmber());
        lblDiscounted = (TextView) view.findViewById(R.id.lbldiscounted);
        llMedGenuine = (LinearLayout) view.findViewById(R.id.lblMedGenuine);
        rlDiagnPayment = (RelativeLayout) view.findViewById(R.id.lblDiagPayment);
        txtUserDisc = (TextView) view.findViewById(R.id.txtUserDisc);
        // getArguments must not be null here, so the fragment has to be created with a bundle.
        orderType = getArguments().getString("order:type");
        TextView txtDeliveryDate = (TextView) view.findViewById(R.id.fragment_congo_esstiamte_deliverydate);
        // If "estimatedDate" is absent, the date text is set to empty rather than left at the
        // layout's default.
        txtDeliveryDate.setText(getArguments().containsKey("estimatedDate") ? getArguments().getString("estimatedDate") : "");
        QuaviNor.getInstance().setPackageSection(false);
        view.findViewById(R.id.new_Order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuaviNor.getInstance().setEventName(getString(R.string.Order_placed_Subscribe), getString(R.string.thankyou_Home));
                ((CongratsActivity) getActivity()).restartApp();
            }
        });
        viewOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuaviNor.getInstance().setEventName(getString(R.string.Order_placed_Subscribe), getString(R.string.thankyou_Orderstatus));
                Bundle bundle = new Bundle();
                SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
                // The key "KEY_ORDER_ID" is the one SubscriptionDetailsFragment reads in its
                // onCreateView. Without it, that screen has no order to load.
                bundle.putString("KEY_ORDER_ID", QuaviNor.getInstance().getOrderID());
                fragment.setArguments(bundle);
                ((BaseActivity) getActivity()).fragmentTransaction(1,fragment, R.id.subContainer, false);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_order_placed));
    }
}
