/*
 * Data-binding adapters for the payment screen, each invoked by the binding framework when its
 * layout attributes change and reading only its arguments plus a few global helpers. Together they
 * choose the main button label, load payment mode and card logos with Glide, shift a view's start
 * constraint, rotate an expand arrow, and fill a three-column grid of popular sub-options and a
 * row of supported-payment icons. They also show the payable amount, show offer or sub text with
 * optional loyalty colouring, and set an input's border from its selection and error state. The
 * only data changed outside the views is the popular sub-type list of the bound
 * PaymentModeOptions, which gains a "View all" entry.
 */
package com.quavinor.ufp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.recyclerview.GridSpacingItemDecoration;
import com.quavinor.helper.web.LoyaltyPreferenceHelper;
import com.quavinor.models.lpcardmodel.FirebaseColorAttribute;
import com.quavinor.models.lpcardmodel.FirebaseColorAttributeKt;
import com.quavinor.ufp.model.PaymentModeOptions;
import com.quavinor.ufp.model.SubTypeItems;
import com.quavinor.ufp.view.PopularSubListGridAdapter;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class PiBindings {

    /**
     * Labels are checked in a fixed priority: isPay wins over everything, then the
     * place-order-and-pay flow, then plain place-order, else the continue label. In the
     * place-order-and-pay flow a paymentModeSelected of -1 keeps the plain place-order label, and
     * any other index switches to the place order and pay label. With requireAll the adapter runs
     * only when the layout sets all four attributes.
     */
    @BindingAdapter(value = {"is_place_order_flow", "is_place_order_pay_flow", "payment_mode_selected", "payment_mode_isPay"}, requireAll = true)
    public static void bindPiCtaText(TextView tvNotes, boolean placeOrderFlow, boolean isPlaceOrderPayFlow,
                                     int paymentModeSelected, boolean isPay
    ) {
        if (isPay) {
            tvNotes.setText(tvNotes.getContext().getString(R.string.pay));
        } else if (isPlaceOrderPayFlow) {
            if (paymentModeSelected == -1) {
                tvNotes.setText(tvNotes.getContext().getString(R.string.place_order));
            } else {
                tvNotes.setText(tvNotes.getContext().getString(R.string.place_order_amp_pay));
            }
        } else if (placeOrderFlow) {
            tvNotes.setText(tvNotes.getContext().getString(R.string.place_order));
        } else {
            tvNotes.setText(tvNotes.getContext().getString(R.string.btn_continue));
        }
    }


    @BindingAdapter("payment_mode_image")
    public static void bindPayModeImage(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // Glide refuses to start a load for a destroyed activity, so binding after the screen is
        // gone returns early and leaves the image as it was.
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()) {
            return;
        }
        // A null or empty URL shows the default drawable directly. Otherwise the same drawable
        // serves as Glide's placeholder until the remote image arrives.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.pay_mode_default)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.pay_mode_default);
        }
    }

    @BindingAdapter("payment_card_image")
    public static void bindPayCardImage(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        // Same destroyed-activity guard and fallback as the payment mode image, with the
        // saved-card default drawable.
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_save_card_default)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_save_card_default);
        }
    }


    @BindingAdapter("constraint_start_to_start_of")
    public static void setLayoutConstraintStartToStartOf(View view, int startToStartOf) {
        // The cast assumes the view sits directly inside a ConstraintLayout; any other parent's
        // layout params throw ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // A value of 0 is not used as a view id here. It is replaced by LayoutParams.PARENT_ID.
        layoutParams.startToStart = startToStartOf == 0 ? ConstraintLayout.LayoutParams.PARENT_ID : startToStartOf;
        // Setting the params back and requesting layout makes the changed constraint take effect
        // on the next pass.
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    @BindingAdapter("rotation_on_click")
    public static void setImageRotation(ImageView imageView, PaymentModeOptions model) {
        // Only expandable modes are touched: selected gives 270 degrees, unselected gives 0, and a
        // non-expandable mode or a null model leaves the current rotation unchanged.
        if (model != null) {
            if (model.getCanBeExpanded() && model.isSelected()) {
                imageView.setRotation(180f + 90f);
            } else if (model.getCanBeExpanded()) {
                imageView.setRotation(0);
            }
        }
    }


    /**
     * With requireAll false, attributes missing from the layout arrive as defaults (null, false,
     * 0), so an unset list status keeps the grid hidden.
     */
    @BindingAdapter(value = {"payoption_item", "payoption_listener", "payoption_item_list_status", "payment_mode_index"}, requireAll = false)
    public static void showPopularPaymentOptions(RecyclerView rvPaymentOptions, PaymentModeOptions paymentModeOptions, PopularSubListGridAdapter.PopularOptionListenerCallback callback, boolean isListExpaned, int paymentModeIndex) {
        // The grid is shown only for an expanded list whose mode is expandable, selected and has
        // sub-types; every other case hides it and stops.
        if (!isListExpaned ||
                paymentModeOptions == null || !paymentModeOptions.getCanBeExpanded() || !paymentModeOptions.isSelected() || paymentModeOptions.getSubTypes() == null) {
            rvPaymentOptions.setVisibility(View.GONE);
            return;
        }
        rvPaymentOptions.setVisibility(View.VISIBLE);
        SubTypeItems viewAllOptions = new SubTypeItems();
        viewAllOptions.setDisplayName(rvPaymentOptions.getContext().getString(R.string.view_all));
        viewAllOptions.setViewAllOption(true);

        // contains relies on SubTypeItems equality to spot an earlier "View all" entry, so the
        // item is appended to the model's own popular list at most once under that equality, as
        // the last entry.
        if (!paymentModeOptions.getSubTypes().getPopular().contains(viewAllOptions)) {
            paymentModeOptions.getSubTypes().getPopular().add(viewAllOptions);
        }

        // Layout manager, adapter and spacing decoration are created only on the first binding.
        // Later bindings only toggle visibility and the list contents, which avoids stacking
        // another decoration on each rebind.
        if (rvPaymentOptions.getAdapter() == null) {
            rvPaymentOptions.setNestedScrollingEnabled(false);
            rvPaymentOptions.setLayoutManager(new GridLayoutManager(rvPaymentOptions.getContext(), 3));
            rvPaymentOptions.setAdapter(new PopularSubListGridAdapter(paymentModeOptions.getSubTypes().getPopular(),
                    callback, paymentModeOptions.getSubTypes().getOthers(), paymentModeIndex));
            rvPaymentOptions.addItemDecoration(new GridSpacingItemDecoration(3, (int) Commons.dpToPx(60, rvPaymentOptions.getResources()), false));
        }
    }


    @BindingAdapter(value = {"flexbox_supported_payment_items", "payoption_item_list_status_support",
            "payment_mode_item_can_expanded"}, requireAll = true)
    public static void showSupportedPaymentIcons(FlexboxLayout flexboxLayout,
                                                 ArrayList<String> supportedItems,
                                                 boolean isListExpanded,
                                                 boolean canExpand) {
        // Hidden when there are no items, or when the list is expanded for a mode that cannot
        // expand.
        if (supportedItems == null || supportedItems.isEmpty() || (isListExpanded && !canExpand)) {
            flexboxLayout.setVisibility(View.GONE);
        } else {
            // More than five items show the first four icons followed by an "and more" label; five
            // or fewer show all of them. For example, 7 items give 4 icons plus the label, and 5
            // items give 5 icons and no label.
            int maxCount = 4;
            boolean isViewAllVisible = false;
            if (supportedItems.size() > 5) {
                isViewAllVisible = true;
            } else {
                maxCount = supportedItems.size();
            }

            int margin = (int) Commons.dpToPx(10, flexboxLayout.getResources());
            flexboxLayout.setVisibility(View.VISIBLE);
            // Children are built only while the layout is empty, so later bindings with a
            // different list keep the first set of icons.
            if (flexboxLayout.getChildCount() == 0) {
                for (int i = 0; i < maxCount; i++) {
                    String singleItem = supportedItems.get(i);

                    // An empty URL is skipped without taking a slot, so fewer than maxCount icons
                    // can appear.
                    if (!TextUtils.isEmpty(singleItem)) {
                        Context context = flexboxLayout.getContext();
                        // Returning mid-loop keeps the icons already added and skips the "and
                        // more" label.
                        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()) {
                            return;
                        }
                        ImageView imageView = new ImageView(context);
                        Glide.with(context).load(singleItem).into(imageView);
                        // Each icon is a 40dp square with a 10dp gap on its right.
                        int height = (int) Commons.dpToPx(40, flexboxLayout.getResources());
                        int width = (int) Commons.dpToPx(40, flexboxLayout.getResources());
                        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, height);
                        layoutParams.setMargins(0, 0, margin, 0);
                        flexboxLayout.addView(imageView, layoutParams);
                    }
                }
                if (isViewAllVisible) {
                    TextView textvView = new TextView(flexboxLayout.getContext());
                    FlexboxLayout.LayoutParams textViewParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textViewParams.setMargins(0, 0, 0, 0);
                    textvView.setText(flexboxLayout.getContext().getString(R.string.label_and_more));
                    textvView.setGravity(Gravity.CENTER);
                    textvView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    flexboxLayout.addView(textvView, textViewParams);
                }
            }
        }
    }


    @BindingAdapter("pi_to_be_paid_amount")
    public static void setTotalAmountToBePaid(TextView textView, String amount) {
        // Only null or the exact string "0" shows the to-be-updated text; a string such as "0.00"
        // is shown as given.
        if (amount != null && !amount.equals("0")) {
            textView.setText(amount);
        } else {
            textView.setText(textView.getContext().getString(R.string.to_be_updated));
        }
    }

    @BindingAdapter("UFP_pay_modes_sub_offer")
    public static void setOfferOrSubText(TextView textView, PaymentModeOptions subTypeItems) {
        if (subTypeItems != null) {
            // Background, padding and text colour are reset first because this view may still
            // carry the loyalty styling from an earlier binding.
            textView.setBackground(null);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_text_grey));
            // Offer text takes precedence over sub text; with neither, the view is hidden. A null
            // model leaves the view untouched.
            if (!TextUtils.isEmpty(subTypeItems.getOfferText())) {
                textView.setText(subTypeItems.getOfferText());
                textView.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(subTypeItems.getSubText())) {
                // Loyalty colouring applies only to the mode with payment type id -1, and only
                // when a loyalty program is stored or the user is enrolled.
                if (
                        subTypeItems.getPaymentTypeId() == -1 &&
                                (LoyaltyPreferenceHelper.INSTANCE.getLoyaltyProgramCombine() != null
                                        || LoyaltyPreferenceHelper.INSTANCE.isLPEnrolledUser())
                ) {
                    setColorBackgroundForLP(textView);
                }
                textView.setText(subTypeItems.getSubText());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The 15dp padding and rounded-border background are applied first. The theme's light colour
     * then fills the shape and the dark colour tints the text.
     */
    public static void setColorBackgroundForLP(TextView tvSubText) {
        int padding = (int) Commons.dpToPx(15, tvSubText.getContext().getResources());
        tvSubText.setPadding(padding, padding, padding, padding);
        tvSubText.setBackgroundResource(R.drawable.shape_rect_white_rounded_borders);
        // The cast assumes the rounded-border resource inflates to a GradientDrawable.
        GradientDrawable shape = (GradientDrawable) tvSubText.getBackground();
        FirebaseColorAttribute colorAttribute = FirebaseColorAttributeKt.getColorAttributeTheme();
        if (colorAttribute != null
                && colorAttribute.getTheme() != null) {
            // Color.parseColor throws for a null, empty or unparsable string; the default look then stays.
            try {
                shape.setColor(Color.parseColor(colorAttribute.getTheme().getLight()));
                tvSubText.setTextColor(Color.parseColor(colorAttribute.getTheme().getDark()));
            } catch (RuntimeException e) {
            }
        }
    }

    @BindingAdapter("payment_mode_sub_item")
    public static void setEtUpiBackground(EditText layout, SubTypeItems subTypeItems) {
        // An error always shows the error border, even on a selected item. Selected without error
        // shows green, and anything else shows the plain rounded border. The item must not be
        // null.
        if (subTypeItems.isSelected() && !subTypeItems.isError()) {
            layout.setBackgroundResource(R.drawable.green_rounded_border);
        } else if (subTypeItems.isError()) {
            layout.setBackgroundResource(R.drawable.error_address_bg);
        } else {
            layout.setBackgroundResource(R.drawable.rounded_corners);
        }
    }
}
