/*
 * Shows the order-placed confirmation screen and lets the user start a new order or open that
 * order's details. onCreateView binds the views, reads the order type, estimated date, payment
 * text and note text from the fragment arguments, and wires both buttons. onActivityCreated then
 * uses those fields to switch between the diagnostic and medicine layouts and fill the note and
 * payment labels, so it depends on onCreateView having run first. The app-wide QuaviNor singleton
 * supplies the order number, order ID and section flags, and receives the screen name and
 * analytics events.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.quavinor.ui.activities.TestsListActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import java.util.HashMap;

public class CongratsFragment extends BaseFragment {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_congo;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    private LinearLayout lblDiagnostics;
    Context context;
    private LinearLayout llMedGenuine;
    private TextView orderId, txtUserDisc;
    private TextView note;
    private TextView lblDiscounted;
    private TextView viewOrderStatus;
    private RelativeLayout rlDiagnPayment;
    /**
     * These text fields default to empty rather than null, so a missing argument makes the
     * TextUtils.isEmpty checks in onActivityCreated fall through to the built-in texts.
     */
    private String paymentInfo = "";
    private String paymentInfoSpannable = "";
    private String noteInfo = "";
    private String orderType = null;
    /**
     * Parsed once when the fragment object is built; a stored "discount" value that is not an
     * integer makes Integer.parseInt throw NumberFormatException and the fragment cannot be
     * created.
     */
    private final int MIN_MEDICAL_DISCOUNT = Integer.parseInt(PreferenceHelper.getString("discount"));


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QuaviNor.getInstance().setScreenName(getScreenName());
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // resolved against the container.
        View rootView = inflater.inflate(R.layout.fragment_congo, null);
        orderId = (TextView) rootView.findViewById(R.id.order_text);
        viewOrderStatus = (TextView) rootView.findViewById(R.id.viewOrder_status);
        // The leading space separates the number from the label text beside it in the layout.
        orderId.setText(" " + QuaviNor.getInstance().getOrderNUmber());
        lblDiscounted = (TextView) rootView.findViewById(R.id.lbldiscounted);
        note = (TextView) rootView.findViewById(R.id.congo_fragment_note);
        llMedGenuine = (LinearLayout) rootView.findViewById(R.id.lblMedGenuine);
        lblDiagnostics  = (LinearLayout) rootView.findViewById(R.id.lblDiagnostics);
        rlDiagnPayment  = (RelativeLayout) rootView.findViewById(R.id.lblDiagPayment);
        txtUserDisc = (TextView) rootView.findViewById(R.id.txtUserDisc);
        // getArguments() must be non-null here; the order type picks the date label, the detail
        // screen and the layout mode.
        orderType = getArguments().getString("order:type");

        String  best_retailers ="&#8226; "+ getResources().getString(R.string.our_parter_retailers);
        String  keep_med ="&#8226; "+ getResources().getString(R.string.keep_original_prescription);
        // Html.fromHtml turns the entity into a bullet character, but joining the two Spanned
        // results with "+" converts them to plain strings, so only the text survives, one bulleted
        // line each.
        note.setText(Html.fromHtml(best_retailers) + "\n" + Html.fromHtml(keep_med));



        TextView txtEstimateDeliveryDate = (TextView) rootView.findViewById(R.id.fragment_congo_esstiamte_deliverydate);
        // A missing "estimatedDate" argument leaves the date label blank instead of showing
        // "null".
        txtEstimateDeliveryDate.setText(getArguments().containsKey("estimatedDate") ? getArguments().getString("estimatedDate") : "");

        paymentInfo = getArguments().containsKey("paymentinfo") ? getArguments().getString("paymentinfo") : "";
        paymentInfoSpannable = getArguments().containsKey("paymentinfospannable") ? getArguments().getString("paymentinfospannable") : "";
        noteInfo = getArguments().containsKey("note:info") ? getArguments().getString("note:info") : "";

        if (orderType != null) {
            // Diagnostic orders book an appointment, so the delivery-date label is relabelled as
            // appointment time.
            if (orderType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {
                ((TextView) rootView.findViewById(R.id.fragment_congo_esstiamte_lbldeliverydate)).setText(getString(R.string.appointment_time));
            }
        }
        // Clearing the package flag means getScreenName, used later by the button handlers,
        // reports the Pathlab name only while the diagnostic flag is still set.
        QuaviNor.getInstance().setPackageSection(false);

        rootView.findViewById(R.id.new_Order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending Event on Selecting New Order
                QuaviNor.getInstance().setEventName(getScreenName(), getString(R.string.thankyou_Home));
                ((CongratsActivity) getActivity()).restartApp();
            }
        });

        viewOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending Event on Selecting View Order Status
                QuaviNor.getInstance().setEventName(getScreenName(), getString(R.string.thankyou_Orderstatus));
                Bundle bundle = new Bundle();
                // Medical orders open MedicalOrderDetailedFragment, subscriptions open
                // SubscriptionDetailsFragment, and every other type opens
                // DiagnosticOrderDetailedFragment; each receives the current order ID under
                // "KEY_ORDER_ID" and is placed in subContainer.
                if (orderType.equalsIgnoreCase(Commons.MEDICAL_ORDER_TYPE)) {
                    MedicalOrderDetailedFragment fragment = new MedicalOrderDetailedFragment();
                    bundle.putString("KEY_ORDER_ID", QuaviNor.getInstance().getOrderID());
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).fragmentTransaction(1, fragment, R.id.subContainer, false);
                } else if (orderType.equalsIgnoreCase(Commons.SUBSCRIPTION_TYPE)) {
                    SubscriptionDetailsFragment fragment = new SubscriptionDetailsFragment();
                    bundle.putString("KEY_ORDER_ID", QuaviNor.getInstance().getOrderID());
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).fragmentTransaction(1, fragment, R.id.subContainer, false);
                } else {
                    DiagnosticOrderDetailedFragment fragment = new DiagnosticOrderDetailedFragment();
                    bundle.putString("KEY_ORDER_ID", QuaviNor.getInstance().getOrderID());
                    fragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).fragmentTransaction(1, fragment, R.id.subContainer, false);
                }


            }
        });
        // return view
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Diagnostic orders show the diagnostics block and hide the medicine block; the note
        // becomes the "note:info" argument or the default pathlab text.
        if (orderType.equalsIgnoreCase(Commons.DIAGNOSTIC_TYPE)) {
            lblDiagnostics.setVisibility(View.VISIBLE);
            llMedGenuine.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(noteInfo)) {
                note.setText(noteInfo);
            } else {
                note.setText(R.string.our_partner_retailers_pathlab);
            }
            // paymentInfo takes precedence; the spannable text is used only when paymentInfo is
            // null or empty.
            if (!TextUtils.isEmpty(paymentInfo)) {
                lblDiscounted.setText(paymentInfo);
            } else if (!TextUtils.isEmpty(paymentInfoSpannable)) {
                // The range 92 to 103 is fixed, so the passed text must be at least 103 characters
                // long or setSpan throws IndexOutOfBoundsException.
                setSapnnableText(paymentInfoSpannable, 92, 103);
            } else {
                String msg = getResources().getString(R.string.payment_info_image_pathlab);
                // The last ten characters become the link; for a 60-character message the span
                // covers indices 50 to 60.
                setSapnnableText(msg, msg.length() - 10, msg.length());
            }
        } else {
            lblDiagnostics.setVisibility(View.GONE);
            llMedGenuine.setVisibility(View.VISIBLE);

            // For non-diagnostic orders the bulleted note written in onCreateView is replaced by
            // the payment text, which is empty when no "paymentinfo" argument was given.
            note.setText(paymentInfo);
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_order_placed));
    }

    /**
     * Makes the range start to end of the text clickable and primary-coloured; a tap opens
     * TestsListActivity with the "hideBottom" extra. LinkMovementMethod is needed, or taps on the
     * span are never delivered to the ClickableSpan.
     */
    private void setSapnnableText(String text, int start, int end) {
        SpannableString styledString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent mIntentPriceList = new Intent(getActivity(), TestsListActivity.class);
                mIntentPriceList.putExtra(TestsListFragment.INTENT_EXTRA_KEY, "hideBottom");
                startActivity(mIntentPriceList);
            }
        };
        styledString.setSpan(clickableSpan, start, end, 0);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_primary));
        styledString.setSpan(fcs, start, end, 0);
        lblDiscounted.setMovementMethod(LinkMovementMethod.getInstance());
        lblDiscounted.setText(styledString);
    }

    /**
     * Checks the section flags in a fixed order: medical, then package or diagnostic, then
     * subscription; returns null when no flag is set.
     */
    private String getScreenName() {
        String screenName = null;
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            screenName = getString(R.string.Order_placed_Medicine);
        } else if (QuaviNor.getInstance().isPackageSection() || QuaviNor.getInstance().isDiagnosticSection())
            screenName = getString(R.string.Order_placed_Pathlab);
        else if (QuaviNor.getInstance().isSubscriptionSection()) {
            screenName = getString(R.string.Order_placed_Subscribe);
        }
        return screenName;
    }
}
