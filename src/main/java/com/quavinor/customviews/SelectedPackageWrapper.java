/*
 * Shows a list of selected diagnostic packages as rows in a given container and totals their MRP
 * and our price. Each row shows the package name, MRP and a test list that toggles between a short
 * form with "More" and a full form with "Less". When deletion is on, a cancel icon opens a
 * confirmation dialog, and confirming passes the row to DeletePackageListener. The totals come
 * from the constructor, and calcExtraDiscount then derives the discount percentages and values and
 * may lower ourPrice by a promo discount, so the getters return its results only after it has run.
 */
package com.quavinor.customviews;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinor.models.PackageDetailsModel;
import com.quavinor.models.TestListModel;
import com.renvovia.rxpal.R;

import java.util.Iterator;
import java.util.List;

public class SelectedPackageWrapper {
    private Context mContext;
    private List<PackageDetailsModel> selectedPackageList;
    /**
     * Totals over all packages, summed in initView; ourPrice may later be lowered by
     * calcExtraDiscount.
     */
    private float ourPrice = 0, mrp = 0;
    private static int exp_pos = -1;
    /**
     * Promo percentage added on top of the package discount; the constructor without it leaves it
     * at 0.
     */
    private int promo_discount = 0;
    private ViewGroup rootView;
    private DeletePackageListener mDeletePackageListener;
    /**
     * All stay 0 until calcExtraDiscount runs.
     */
    private int package_discount_perc = 0, original_discount_perc = 0, additional_discount_perc = 0;
    private float original_discounted_Value = 0, additional_discounted_Value = 0;
    private boolean showDelete = false;

    public SelectedPackageWrapper(Context context, List<PackageDetailsModel> selected_package_list, ViewGroup root_View, int promo_discount, DeletePackageListener deletePackageListener, boolean showDelete) {
        this.selectedPackageList = selected_package_list;
        this.promo_discount = promo_discount;
        this.rootView = root_View;
        this.mContext = context;
        this.mDeletePackageListener = deletePackageListener;
        this.showDelete = showDelete;

        // Rows are added and totals summed as soon as the wrapper is built, so the package list
        // must already be complete.
        initView();
    }

    /**
     * Without a promo discount, calcExtraDiscount never changes ourPrice.
     */
    public SelectedPackageWrapper(Context context, List<PackageDetailsModel> selected_package_list, ViewGroup root_view, DeletePackageListener deletePackageListener, boolean showDelete) {
        this.selectedPackageList = selected_package_list;
        this.rootView = root_view;
        this.mContext = context;
        this.mDeletePackageListener = deletePackageListener;
        this.showDelete = showDelete;

        initView();
    }

    private void initView() {
        // Appends one row per package to rootView in list order and adds to any rows already in
        // it.
        for (int i = 0; i < selectedPackageList.size(); i++) {
            SelectedPackageView view = new SelectedPackageView(mContext);
            view.setData(selectedPackageList.get(i));
            rootView.addView(view);
            ourPrice += selectedPackageList.get(i).getOurPrice();
            mrp += selectedPackageList.get(i).getMrp();
        }
    }

    public float getPackageMrp() {
        return mrp;
    }

    public float getPackageOurPrice() {
        return ourPrice;
    }

    public int getOriginalDiscountPerc() {
        return original_discount_perc;
    }

    public float getOriginalDIscountValue() {
        return original_discounted_Value;
    }

    public int getAdditionalDiscountPerc() {
        return additional_discount_perc;
    }

    public float getAdditionalDiscountValue() {
        return additional_discounted_Value;
    }

    /**
     * Example: mrp 1000 and ourPrice 800 give an original discount of round(100 - 80) = 20% worth
     * 200; a promo of 10 adds 10% worth 100.
     */
    public void calcExtraDiscount() {

        original_discount_perc = Math.round(100.0f - (ourPrice * 100.0f) / mrp);
        // The value uses the rounded percentage, so it can differ from mrp minus ourPrice by the
        // rounding.
        original_discounted_Value = mrp * (original_discount_perc / 100f);
        additional_discount_perc = promo_discount;
        additional_discounted_Value = mrp * (additional_discount_perc / 100f);

        // Example continued: 20 + 10 = 30%, and ourPrice becomes 1000 - 300 = 700. With mrp at 0
        // the float division gives infinity or NaN and does not throw.
        package_discount_perc = (Math.round(100.0f - (ourPrice * 100.0f) / mrp) + promo_discount);
        // Only a non-zero promo replaces ourPrice; a second call would then start from the lowered
        // price and add the promo again (round(100 - 70) + 10 = 40%, ourPrice 600).
        if (promo_discount != 0)
            ourPrice = mrp - (mrp * (package_discount_perc / 100f));
    }

    public int getPackageDiscountPerc() {
        return package_discount_perc;
    }

    public float getPackageDiscountedPrice() {
        // Total saving against MRP; after the example above it is 1000 - 700 = 300.
        return mrp - ourPrice;
    }

    /**
     * The listener gets the row itself; this class removes no row and changes no total when a
     * package is deleted.
     */
    public interface DeletePackageListener {
        public void onPackageDeleted(SelectedPackageView view);
    }

    /**
     * Inner class, so each row reads the wrapper's showDelete and mDeletePackageListener.
     */
    public class SelectedPackageView extends FrameLayout {

        private Context mContext;
        private TextView txtPackMrp, txtPackageName, txtArrayTests, txtArrayTestsAll;
        private ImageView icon_cancel;
        private PackageDetailsModel packageDetails;

        public SelectedPackageView(Context context) {
            super(context);
            mContext = context;
            init();
        }

        public SelectedPackageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mContext = context;
            init();
        }

        public SelectedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            mContext = context;
            init();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public SelectedPackageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            mContext = context;
            init();
        }

        private void init() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.row_package_list_review, null);

            txtPackageName = (TextView) rootView.findViewById(R.id.txtpackageName);
            txtPackMrp = (TextView) rootView.findViewById(R.id.txtMrp);
            txtArrayTests = (TextView) rootView.findViewById(R.id.txt_array_test);
            txtArrayTestsAll = (TextView) rootView.findViewById(R.id.txt_array_test_all);
            icon_cancel = (ImageView) rootView.findViewById(R.id.icon_cancel);

            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // deletion is allowed.
            if (showDelete)
                icon_cancel.setVisibility(VISIBLE);
            else
                icon_cancel.setVisibility(INVISIBLE);

            addView(rootView);

        }

        public PackageDetailsModel getPackageDetails() {
            return packageDetails;
        }

        public void setData(final PackageDetailsModel packageDetails) {
            this.packageDetails = packageDetails;
            // String concatenation turns a null name into the text "null" instead of throwing.
            txtPackageName.setText("" + packageDetails.getName());
            // String.format with no locale formats the two decimals in the device's default
            // locale.
            txtPackMrp.setText(mContext.getResources().getString(R.string.rupee) + " " + String.format("%.2f", packageDetails.getMrp()));


            // Short list: first three tests followed by a "More" link
            int j = 0;
            ClickableSpan clickableSpan;
            StringBuilder stringbuilder = new StringBuilder();
            for (TestListModel.Item ti : packageDetails.getDiagTests()) {
                // Takes at most the first three test names, counted by j.
                if (j < 3) {
                    stringbuilder.append(ti.getParam_name());
                    j++;
                    // A separator follows each name except the last test in the whole package, so
                    // a cut-off list ends in ", ".
                    if (j <= packageDetails.getDiagTests().size() - 1)
                        stringbuilder.append(", ");
                } else
                    break;

            }
            // Only three names trigger "More". Five tests A to E give "A, B, C, ... More"; exactly
            // three give "A, B, C... More"; fewer than three are shown as plain text.
            if (j > 2) {
                stringbuilder.append("... More");
                SpannableString spannableString = new SpannableString(stringbuilder);
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        txtArrayTests.setVisibility(GONE);
                        txtArrayTestsAll.setVisibility(VISIBLE);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };

                // A tap anywhere on the short text also expands it, not only on the link.
                txtArrayTests.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        txtArrayTests.setVisibility(GONE);
                        txtArrayTestsAll.setVisibility(VISIBLE);
                    }
                });


                // The span covers the last four characters, the word "More".
                spannableString.setSpan(clickableSpan, stringbuilder.length() - 4, stringbuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtArrayTests.setText(spannableString);
                // LinkMovementMethod is what lets the ClickableSpan receive taps.
                txtArrayTests.setMovementMethod(LinkMovementMethod.getInstance());
            } else
                txtArrayTests.setText(stringbuilder.toString());

            // Full list of tests followed by a "Less" link
            int k = 0;
            ClickableSpan clickableSpanAll;

            StringBuilder stringbuilderAll = new StringBuilder();
            // Joins every test name with ", " and adds " Less"; an empty test list gives just "
            // Less".
            for (TestListModel.Item ti : packageDetails.getDiagTests()) {
                stringbuilderAll.append(ti.getParam_name());
                k++;
                if (k <= packageDetails.getDiagTests().size() - 1)
                    stringbuilderAll.append(", ");
            }
            stringbuilderAll.append(" Less");
            SpannableString spannableStringAll = new SpannableString(stringbuilderAll);
            clickableSpanAll = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    txtArrayTests.setVisibility(VISIBLE);
                    txtArrayTestsAll.setVisibility(GONE);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            txtArrayTestsAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txtArrayTests.setVisibility(VISIBLE);
                    txtArrayTestsAll.setVisibility(GONE);
                }
            });

            // The span covers the last four characters, the word "Less".
            spannableStringAll.setSpan(clickableSpanAll, stringbuilderAll.length() - 4, stringbuilderAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtArrayTestsAll.setText(spannableStringAll);
            txtArrayTestsAll.setMovementMethod(LinkMovementMethod.getInstance());

            // With deletion off, the icon gets no click listener, so tapping it does nothing.
            if (showDelete) {
                icon_cancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        callDialog(packageDetails.getName(), packageDetails.getMrp(), packageDetails.getOurPrice());
                    }
                });
            }
        }

        /**
         * Non-cancelable confirmation dialog showing the package name, struck-through MRP, our
         * price and the rounded discount, with the test lists, checkbox and divider hidden.
         */
        private void callDialog(String packagename, float packagemrp, float ourprice) {
            final Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.package_cancel_alert);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            // The back key and outside taps do not close it; only the two buttons do.
            dialog.setCancelable(false);
            TextView txtPackageName = (TextView) dialog.findViewById(R.id.txtpackageName);
            txtPackageName.setText(packagename);
            final TextView txtPackMrp = (TextView) dialog.findViewById(R.id.txtMrp);
            txtPackMrp.setText(mContext.getResources().getString(R.string.rupee) + " " + String.format("%.2f", packagemrp));
            txtPackMrp.setPaintFlags(txtPackMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            TextView txtOurPrice = (TextView) dialog.findViewById(R.id.txtOurPrice);
            txtOurPrice.setText(mContext.getResources().getString(R.string.rupee) + " " + String.format("%.2f", ourprice));


            // Example: MRP 500 and our price 400 give (100 / 500) * 100 = 20, shown as "20%".
            float discountValue = ((packagemrp - ourprice) / packagemrp) * 100;

            TextView txtTotalDisc = (TextView) dialog.findViewById(R.id.list_group_discount);
            txtTotalDisc.setText(Math.round(discountValue) + "%");
            (dialog.findViewById(R.id.txt_array_test)).setVisibility(GONE);
            (dialog.findViewById(R.id.txt_array_test_all)).setVisibility(GONE);
            (dialog.findViewById(R.id.list_group_cbPackage)).setVisibility(GONE);
            (dialog.findViewById(R.id.line)).setVisibility(GONE);


            TextView submit = (TextView) dialog.findViewById(R.id.submit);
            submit.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The dialog closes only after the listener has been called; with no listener,
                    // submit does nothing and the dialog stays open until cancel is tapped.
                    if (mDeletePackageListener != null) {
                        mDeletePackageListener.onPackageDeleted(SelectedPackageView.this);
                        dialog.cancel();
                    }
                }
            });

            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Cancel closes the dialog and leaves the row and the totals unchanged.
                    dialog.cancel();

                }
            });
            dialog.show();
        }
    }
}
