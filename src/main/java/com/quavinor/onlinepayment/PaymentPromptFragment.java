/*
 * Builds a prompt in code: a bottom-aligned sheet with a question, a pay now button and, when the
 * arguments allow it, a pay on delivery button. Each button closes the prompt by popping the
 * parent back stack and then passes its answer to the activity. newInstance stores the order
 * details in the arguments, where they survive recreation; only can_show_cod is read here.
 */
package com.quavinor.onlinepayment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvovia.rxpal.R;

/**
 * Asks, over the payment screen, whether to pay now or on delivery (the latter only when
 * "can_show_cod"). The answer goes to the screen, a PaymentPromptListener, and the prompt closes.
 */
public class PaymentPromptFragment extends Fragment {

    public static PaymentPromptFragment newInstance(boolean isFromOrderDetails, String orderId,
                                                    boolean isCourierCity, boolean canShowCod) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("is_from_order_details", isFromOrderDetails);
        arguments.putString("order_id", orderId);
        arguments.putBoolean("is_courier_city", isCourierCity);
        arguments.putBoolean("can_show_cod", canShowCod);
        PaymentPromptFragment fragment = new PaymentPromptFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        // This is a translucent dark backdrop. Because it is clickable, it takes taps outside the
        // sheet so they do not reach the screen below.
        root.setBackgroundColor(0x99000000);
        root.setClickable(true);
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        TextView question = new TextView(requireContext());
        question.setText(R.string.payment_prompt_question);
        sheet.addView(question);
        Button payNow = new Button(requireContext());
        payNow.setText(R.string.pay_now);
        payNow.setOnClickListener(v -> answer(true));
        sheet.addView(payNow);
        // With no arguments, or with can_show_cod absent or false, only pay now is offered.
        if (getArguments() != null && getArguments().getBoolean("can_show_cod", false)) {
            Button payLater = new Button(requireContext());
            payLater.setText(R.string.payment_prompt_pay_on_delivery);
            payLater.setOnClickListener(v -> answer(false));
            sheet.addView(payLater);
        }
        root.addView(sheet);
        return root;
    }

    private void answer(boolean payNow) {
        // popBackStack only queues the pop, so the fragment is still attached and getActivity
        // still returns the screen for the call below.
        getParentFragmentManager().popBackStack();
        // An activity that is not a PaymentPromptListener gets no answer, but the prompt still
        // closes.
        if (getActivity() instanceof PaymentPromptListener) {
            ((PaymentPromptListener) getActivity()).onPromptResult(payNow);
        }
    }
}
