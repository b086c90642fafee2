/*
 * Static view helpers for the bank refunds screens: one highlights a title inside a terms text,
 * one fills a label from the first entry of an amount breakdown, and one rebuilds a TableLayout
 * with a label and amount row per breakdown entry. None of them keeps state between calls, and
 * each works only on the view passed in, so they can be called in any order and again on rebinds.
 */
package com.quavinor.bankrefunds;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.List;

public class BankRefundsBindingAdapter {

    /**
     * Colours and bolds only the first occurrence of tncTitle inside tncText; for example text
     * "Accept T&C here" with title "T&C" gives start 7 and end 10, so characters 7 to 9 are
     * styled.
     */
    public static void setTermsandConditionText(TextView textView, String tncText,String tncTitle) {
        String deliveryMsg = tncText;
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        Spannable span = new SpannableString(deliveryMsg);
        int start=deliveryMsg.indexOf(tncTitle);
        int end=start+tncTitle.length();
        // The spans are applied only when the title occurs, so a start of -1 from indexOf is never
        // used as a span bound; otherwise the plain text is shown unchanged.
        if (deliveryMsg.contains(tncTitle)) {
            span.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_primary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(boldSpan,start,end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(span);
    }

    /**
     * Reads only the first list entry; a null or empty list leaves the view untouched. With
     * isValue false it shows the entry's text; with isValue true it prefers the cur_ruppee string
     * followed by valueDecimal, then the raw total, and shows "-" when both are empty.
     */
    public static void textAmountBifurcationLabel(TextView view, List<AmountBifurcation> list, boolean isValue) {
        if (list!=null && !list.isEmpty()) {
            if (!isValue)
                view.setText(list.get(0).getText());
            else {
                if (!TextUtils.isEmpty(list.get(0).getValueDecimal()))
                    view.setText(String.format("%s%s", view.getContext().getResources().getString(R.string.cur_ruppee), list.get(0).getValueDecimal()));
                else if (!TextUtils.isEmpty(list.get(0).getTotal()))
                    view.setText(list.get(0).getTotal());
                else view.setText("-");
            }
        }
    }

    /**
     * Builds one TableRow per entry, with a regular-weight label and a bold amount prefixed by the
     * rupee string, both at text size 16 in the coupon_btn colour; a null or empty list hides the
     * table with GONE instead.
     */
    public static void setBillAmountBifurcation(TableLayout tableLayout, List<AmountBifurcation> mInvoiceDetails) {
        if (mInvoiceDetails != null && !mInvoiceDetails.isEmpty()) {
            tableLayout.setVisibility(View.VISIBLE);

            Context context = tableLayout.getContext();
            // Clearing first keeps repeated calls from stacking a second set of rows under the old
            // ones.
            tableLayout.removeAllViews();

            int paddingLeft = (int) Commons.dpToPx(15, context.getResources());
            int paddingTop = (int) Commons.dpToPx(5, context.getResources());

            // One params object with weight 1 is shared by every label, so the label takes the
            // spare width and pushes the amount, added with default params, to the end.
            TableRow.LayoutParams childLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1f);

            //row loop
            for (AmountBifurcation bifurcation : mInvoiceDetails) {

                TableRow tableRow = new TableRow(context);
                TextView price = new TextViewOpenSansBold(context);

                TextView tableRowTextView = new TextViewOpenSansRegular(context);
                tableRowTextView.setTextSize(16);
                price.setTextSize(16);
                tableRowTextView.setText(bifurcation.getText());
                String amount = bifurcation.getAmount();
                price.setText(String.format("%s%s",context.getResources().getString(R.string.rupee),amount));
                price.setTextColor(ContextCompat.getColor(context, R.color.coupon_btn));
                price.setGravity(GravityCompat.END);
                tableRowTextView.setTextColor(ContextCompat.getColor(context, R.color.coupon_btn));
                tableRow.addView(tableRowTextView, childLayoutParams);
                tableRow.addView(price);

                // The 15dp value held in paddingLeft is passed as the right padding, with 5dp on
                // top, so both cells keep a gap from the right edge and from the row above.
                tableRowTextView.setPadding(0, paddingTop, paddingLeft, 0);
                price.setPadding(0, paddingTop, paddingLeft, 0);

                TableLayout.LayoutParams rowLParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

                tableLayout.addView(tableRow, rowLParams);
            }
        }else{
            tableLayout.setVisibility(View.GONE);
        }
    }
}
