/*
 * Static helpers that fill views for the diagnostics screens. One shows a rupee total summed from
 * each test's selling price, one puts a custom semi-bold text view into every tab of a tab bar,
 * and one writes a failed-payment sentence with the amount in bold, hiding the view when there is
 * no amount.
 */
package com.quavinor.utils.bindingadapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class DiagnosticsBindingAdapter {


    /**
     * When the list is null nothing is set, so the view keeps its earlier text. An empty list
     * shows the rupee sign followed by the rounded zero total.
     */
    public static void bindLabTotal(TextView textView, ArrayList<DiagnosticsBaseModel> labTests) {
        if (labTests != null) {
            float total = 0;
            for (DiagnosticsBaseModel orderModel : labTests) {
                total += Commons.convertStringToFloat(orderModel.getPeSellingPrice());
            }
            textView.setText(String.format("%s%s", textView.getContext().getString(R.string.rupee), Commons.roundOffToTwoDecimals(total)));
        }
    }

    public static void setTabViewPaddingAndGravity(TabLayout textView, int gravity, String[] tabNames) {
        TextView tv;
        for (int i = 0; i < textView.getTabCount(); i++) {
            tv = new TextViewOpenSansSemiBold(textView.getContext());
            tv.setGravity(gravity);
            if (tabNames != null) {
                // tabNames is indexed by tab position, so when it is given it needs at least as
                // many entries as the tab bar has tabs.
                tv.setText(tabNames[i]);
            }

            tv.setTextSize(16.0f);
            tv.setTextColor(textView.getTabTextColors());

            // getTabAt returns null for an index with no tab, and such a position is skipped.
            if (textView.getTabAt(i) != null)
                textView.getTabAt(i).setCustomView(tv);


        }
    }


    public static void diagnosticsBindTotalAmount(TextView textView, String totalAmount) {
        if (!TextUtils.isEmpty(totalAmount)) {
            String amount = textView.getContext().getString(R.string.rupee) + totalAmount;
            SpannableString amountSpan = new SpannableString(amount);
            // The bold span runs from index 0 to the full length, so the rupee sign is bold along
            // with the digits.
            amountSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText followed by append keeps the plain text and the bold amount as separate
            // pieces, so only the amount is styled.
            textView.setText("Payment of ");
            textView.append(amountSpan);
            textView.append(" for this order could not go through.");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

}
