/*
 * Static helpers that fill in, colour, pad and show or hide views on an order details screen from
 * one BaseOrderDetailsModel. The model is either an OrderSummaryResponse or a
 * DiagnosticOrderDetailModel. Each method checks the model's runtime type with instanceof and
 * reads that type's nested data. Two conditions recur throughout: getOrderStatusViewType() == 1 on
 * a summary and status level 2 on a diagnostic order; these pick the rejected/cancel colour, extra
 * padding, strike-through and hidden sections. The methods share no state, and most assume
 * getData() and the nested objects they read are non-null.
 */
package com.quavinor.neworderflow.neworderdetails;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.DiagnosticOrderDetailModel;
import com.quavinor.models.MedOrderPatientDetails;
import com.quavinor.neworderflow.neworderdetails.model.BaseOrderDetailsModel;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.OrderSummaryResponse;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.PaymentDetails;
import com.quavinor.neworderflow.utils.TimeSlotEnum;
import com.quavinor.utils.Commons;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * Holds only static methods and no fields, so callers pass the target view and the model on every
 * call.
 */
public class OrderDetailsBinding {
    /**
     * Shows the layout only when the summary has at least one payment detail, and hides it for a
     * null or empty list. For any other model type the visibility is left as it was.
     */
    public static void setItemVisiblity(LinearLayout view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse) {
            if (((OrderSummaryResponse) dataModel).getData().getPaymentDetails() != null && ((OrderSummaryResponse) dataModel).getData().getPaymentDetails().size() > 0) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
    }
    /**
     * When the rejected/cancel condition holds, sets 16dp bottom padding and zeroes the other
     * three sides. Otherwise the view's existing padding is left untouched.
     */
    public static void setPaddingOnCancle(View view, BaseOrderDetailsModel dataModel)
    {
        int padding = (int) Commons.dpToPx(16, view.getResources());
        // Each instanceof check comes before its cast inside the same && pair, so a model of the
        // other type short-circuits before any cast can throw.
        if ((dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 1)|| (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getStatus().getLevel() == 2))
        {
            view.setPadding(0, 0,0,padding );
        }
    }
    /**
     * Diagnostic models get 16dp left and 24dp top padding, with right and bottom set to zero.
     * Other types keep their padding.
     */
    public static void paddingForDiagnostic(View view, BaseOrderDetailsModel dataModel)
    {
        Context context =view.getContext();
        if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            int padding = (int) Commons.dpToPx(24, context.getResources());
            view.setPadding((int) Commons.dpToPx(16, context.getResources()), padding, 0, 0);
        }
    }
    /**
     * Uses the rejected/cancel colour under the same two conditions as setPaddingOnCancle; every
     * other case, including unknown model types, falls back to coupon_btn.
     */
    public static void setColorOrderText(TextViewOpenSansBold view, BaseOrderDetailsModel dataModel) {
        Context context = view.getContext();

        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 1) {
            view.setTextColor(context.getResources().getColor(R.color.color_in_rejected_cancel));
        } else if (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getStatus().getLevel() == 2) {
            view.setTextColor(context.getResources().getColor(R.color.color_in_rejected_cancel));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.coupon_btn));
        }
    }
    /**
     * Summaries show the current state's status text and diagnostics show the status message. Any
     * other type leaves the text unchanged.
     */
    public static void textOrderStatusText(TextViewOpenSansBold view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse) {
            view.setText(((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatus());
        }
        if (dataModel instanceof DiagnosticOrderDetailModel) {
            view.setText(((DiagnosticOrderDetailModel) dataModel).getData().getStatus().getMessage());
        }
    }

    /**
     * The CTA is visible only for a summary whose current state carries a cta object; diagnostic
     * orders always hide it.
     */
    public static void visiblityCTA(TextView view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getCta() != null) {
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);
        }
    }
    /**
     * Mirrors visiblityCTA, keyed on the sub-text being non-null.
     */
    public static void visiblitysubText(TextView view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getSubText() != null) {
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);
        }
    }
    public static void textOrderSubText(TextView view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse) {
            view.setText(((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getSubText());
        }
    }
    /**
     * Item count comes from the bill's items count on a summary, or from the package or test list
     * size on a diagnostic order. Zero means "to be updated".
     */
    public static void textItemCount(TextViewOpenSansBold view, BaseOrderDetailsModel dataModel) {
        int itemCount = 0;
        Context context = view.getContext();
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getBillDetails() != null) {

            itemCount = 0;
            try {
                // The items count is parsed from the bill details. Any parse failure, such as a
                // non-numeric or null value, is logged and leaves itemCount at 0, so the view
                // shows the "to be updated" state.
                itemCount = Integer.valueOf(((OrderSummaryResponse) dataModel).getData().getBillDetails().getItemsCount());
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        } else if (dataModel instanceof DiagnosticOrderDetailModel) {
            // Packages win over tests: an order with 2 packages and 5 tests shows 2. Tests are
            // counted only when the package list is null or empty.
            if (((DiagnosticOrderDetailModel) dataModel).getData().getPackageList() != null && ((DiagnosticOrderDetailModel) dataModel).getData().getPackageList().size() > 0) {
                itemCount = ((DiagnosticOrderDetailModel) dataModel).getData().getPackageList().size();
            } else if (((DiagnosticOrderDetailModel) dataModel).getData().getTests() != null && ((DiagnosticOrderDetailModel) dataModel).getData().getTests().size() > 0) {
                itemCount = ((DiagnosticOrderDetailModel) dataModel).getData().getTests().size();
            }

        }
        if (itemCount > 0) {
            // A count of 3 gives "3 " followed by the plural form of the items resource for
            // quantity 3. It also adds the right arrow and the primary colour.
            view.setText(String.format("%d %s", itemCount, context.getResources().getQuantityString(R.plurals.items, itemCount)));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow_padding_left_active, 0);
            view.setTextColor(context.getResources().getColor(R.color.color_primary));

        } else {
            // Reached for a count of zero, and for model types that set no count. The arrow
            // drawable is cleared and the header text colour applied.
            view.setText(context.getResources().getString(R.string.to_be_updated));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            view.setTextColor(context.getResources().getColor(R.color.color_header_text));
        }


    }

    /**
     * Shows the payable total with a rupee prefix, or "to be updated" when there is no usable
     * amount.
     */
    public static void textTotalItem(TextViewOpenSansBold view, BaseOrderDetailsModel dataModel) {
        String total = "";
        Context context = view.getContext();
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getBillDetails() != null) {
            total = ((OrderSummaryResponse) dataModel).getData().getBillDetails().finalPayableAmountDecimal;
        } else if (dataModel instanceof DiagnosticOrderDetailModel) {
            // A diagnostic amount of exactly "0" is skipped here, leaving total empty.
            if (((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails() != null && !"0".equalsIgnoreCase(((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails().getAmount())) {

                total = ((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails().getAmount();;
            }

        }
        // TextUtils.isEmpty also covers a null total, so a missing finalPayableAmountDecimal lands
        // here too. Only the exact string "0" counts as zero; "0.00" would be printed as an
        // amount.
        if (TextUtils.isEmpty(total) || "0".equalsIgnoreCase(total)) {
            view.setText(context.getResources().getString(R.string.to_be_updated));
        } else {
            // The rupee string and amount are joined with no space. For example, an amount of
            // "450.50" becomes the rupee string directly followed by "450.50".
            view.setText(String.format("%s%s", context.getResources().getString(R.string.rupee), total));

        }
    }

    /**
     * A cta type of 0 shows "track" and any other type shows "call". Without a cta, or for a
     * diagnostic model, the text is left unchanged.
     */
    public static void setCtaText(TextViewOpenSansBold view, BaseOrderDetailsModel dataModel) {
        Context context = view.getContext();
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getCta() != null) {
            if (((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getCta().type == 0) {
                view.setText(context.getResources().getString(R.string.track));
            } else {
                view.setText(context.getResources().getString(R.string.call));
            }


        }
    }

    /**
     * Rebuilds a table of payment rows: label and amount for each summary payment detail, or a
     * single payment-method row for a diagnostic order.
     */
    public static void setPaymentBifurcation(TableLayout view, BaseOrderDetailsModel dataModel) {
        Context context = view.getContext();
        int padding = (int) Commons.dpToPx(16, context.getResources());
        // Clears the table first, so binding again replaces the rows rather than appending to
        // them. It also leaves the table empty for models with no payment data.
        view.removeAllViews();
        if (dataModel instanceof OrderSummaryResponse) {
            List<PaymentDetails> data = ((OrderSummaryResponse) dataModel).getData().paymentDetails;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    TableRow row = new TableRow(context);
                    // One LayoutParams instance is shared by both cells of the row.
                    TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    TextView lableText = new TextViewOpenSansRegular(context);
                    lableText.setTextSize(16);
                    TextView amountText = new TextViewOpenSansBold(context);
                    lableText.setText(data.get(i).getText());
                    // Here the rupee string and value are separated by a space, unlike
                    // textTotalItem.
                    amountText.setText(String.format("%s %s", context.getResources().getString(R.string.rupee), data.get(i).getValueDecimal()));
                    amountText.setTextSize(16);
                    amountText.setTextColor(ContextCompat.getColor(context, R.color.coupon_btn));
                    // Right-aligns the amount so it sits opposite its left-hand label.
                    amountText.setGravity(Gravity.END);
                    lableText.setTextColor(ContextCompat.getColor(context, R.color.coupon_btn));
                    row.addView(lableText, rowParams);
                    row.addView(amountText, rowParams);
                    lableText.setPadding(0, padding, 0, padding);
                    amountText.setPadding(0, padding, 0, padding);
                    view.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }
        // A diagnostic order gets one row with only the payment method text and no amount cell. A
        // null payment details object adds nothing.
        if (dataModel instanceof DiagnosticOrderDetailModel) {
            com.quavinor.models.PaymentDetails item = ((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails();
            if (item != null) {
                TableRow row = new TableRow(context);
                TableRow.LayoutParams rowParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView lableText = new TextViewOpenSansRegular(context);

                lableText.setTextSize(16);
                lableText.setText(item.getPaymentMethod());
                lableText.setTextColor(ContextCompat.getColor(context, R.color.color_primary_text));

                row.addView(lableText, rowParams);
                lableText.setPadding(0, padding, 0, padding);
                view.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }


    }

    /**
     * Other model types set an empty name, clearing any previous text.
     */
    public static void textPatientName(TextView view, BaseOrderDetailsModel dataModel) {
       String patientName="";

       if (dataModel instanceof OrderSummaryResponse)
       {
           patientName=((OrderSummaryResponse) dataModel).getData().getPatientDetails().getName();
       }else if (dataModel instanceof DiagnosticOrderDetailModel)
       {
           // Takes the first patient and casts it to MedOrderPatientDetails. The patients list
           // must hold at least one entry of that type.
           patientName=((MedOrderPatientDetails) ((DiagnosticOrderDetailModel) dataModel).getData().getPatients().get(0)).getName();
       }
       view.setText(patientName);
    }
    /**
     * Sets the order number for either model type, or an empty string for any other.
     */
    public static void textPatientOrderNumber(TextView view, BaseOrderDetailsModel dataModel) {
        String orderNumbeer="";
        if (dataModel instanceof OrderSummaryResponse)
        {
            orderNumbeer=((OrderSummaryResponse) dataModel).getData().getOrderNumber();
        }else if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            orderNumbeer=((DiagnosticOrderDetailModel) dataModel).getData().getOrderNumber();
        }

        view.setText(orderNumbeer);
    }
    /**
     * The order icon appears only for a summary with view type 2.
     */
    public static void visibilityOrderIcon(ImageView view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 2) {
            view.setVisibility(VISIBLE);
        }else {
            view.setVisibility(GONE);

        }
    }
    /**
     * Complements visibilityOrderIcon for summaries: the label shows when the view type is not 2,
     * so on a summary exactly one of the label and the icon is visible. Diagnostics always show
     * the label, and other types hide it.
     */
    public static void visibilityStatusLable(TextView view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() != 2) {
          view.setVisibility(VISIBLE);
        }
        else if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            view.setVisibility(VISIBLE);
        }
        else
        {
            view.setVisibility(GONE);
        }
    }
    /**
     * Hidden only for a summary with view type 1. Diagnostic orders and other types are always
     * shown.
     */
    public static void visibilityOnCancel(View view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 1) {
            view.setVisibility(GONE);
        }else
        {
            view.setVisibility(VISIBLE);
        }
    }
    /**
     * For a summary the delivery text is used, with a trailing colon when isWithColon is true; for
     * example "Expected" becomes "Expected:". Diagnostics always get the fixed date string and
     * ignore isWithColon.
     */
    public static void textDateLable(TextView view, BaseOrderDetailsModel dataModel,boolean isWithColon)
    {
        if (dataModel instanceof OrderSummaryResponse)
        {
            String dateLableValue=isWithColon?String.format("%s:", ((OrderSummaryResponse) dataModel).getData().getDeliveryDetails().getDeliveryText()):((OrderSummaryResponse) dataModel).getData().getDeliveryDetails().getDeliveryText();
            view.setText(dateLableValue);
        }
        else if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            view.setText(view.getContext().getString(R.string.date));
        }
    }
    /**
     * The time label is set only when the diagnostic slot text contains "between". Otherwise it is
     * left as is, and slotInfo must be non-null.
     */
    public static void textTimeLable(TextView view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getSlotInfo().contains("between")) {
            view.setText(view.getContext().getResources().getString(R.string.time));
        }
    }
    /**
     * Shows a summary's delivery value, or the date part of a diagnostic slot string.
     */
    public static void textDateValue(TextView view, BaseOrderDetailsModel dataModel)
    {
        String value="";
        if (dataModel instanceof OrderSummaryResponse)
        {
            value=((OrderSummaryResponse) dataModel).getData().getDeliveryDetails().getValue();
        }
        else if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            DiagnosticOrderDetailModel diagnosticOrderDetailModel=((DiagnosticOrderDetailModel) dataModel);
            if (diagnosticOrderDetailModel.getData().getStatus().getLevel() == 2) {
                // Level 2 adds strike-through by OR-ing the flag into the paint flags. Nothing
                // here removes the flag for other levels.
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            String slotInfo=diagnosticOrderDetailModel.getData().getSlotInfo();
            // Keeps everything before the first "between", trailing space included. For example,
            // "Tomorrow between 7 am - 9 am" gives "Tomorrow ".
            if (slotInfo.contains("between")) {
                value=slotInfo.split("between")[0];

            }else
            {
                value=slotInfo;
            }

        }
        view.setText(value);
    }
    /**
     * Shows the time part of a diagnostic slot string with am/pm upper-cased. Other types set
     * empty text.
     */
    public static void textTimeValue(TextView view, BaseOrderDetailsModel dataModel)
    {
        String value="";
        if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            DiagnosticOrderDetailModel diagnosticOrderDetailModel=((DiagnosticOrderDetailModel) dataModel);
            if (diagnosticOrderDetailModel.getData().getStatus().getLevel() == 2) {
                view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
             String slotInfo=diagnosticOrderDetailModel.getData().getSlotInfo();
            if (slotInfo.contains("between")) {
                // Takes the text after the first "between". In the example "Tomorrow between 7 am
                // - 9 am" this is " 7 am - 9 am", which the next two replacements turn into " 7 AM
                // - 9 AM".
                value=slotInfo.split("between")[1];
                // The leading space is part of the match, so "7am" written without a space is not
                // upper-cased.
                value= value.replace(" am"," AM");
                value= value.replace(" pm"," PM");
            }else
            {
                value=slotInfo;
                // Without "between" there is no separate time part, so the view gets the whole
                // slot text but is hidden.
                view.setVisibility(View.GONE);
            }

        }
        view.setText(value);
    }
    /**
     * The from-address block applies only to summaries.
     */
    public static void visiblityFromAddress(RelativeLayout view, BaseOrderDetailsModel dataModel)
    {

        if (dataModel instanceof OrderSummaryResponse) {
            view.setVisibility(VISIBLE);
        }else
        {
            view.setVisibility(GONE);
        }
    }
    /**
     * Store name, licence number and address exist only on summaries; other types set empty text.
     */
    public static void textStoreName(TextView view, BaseOrderDetailsModel dataModel) {
        String storeName="";
        if (dataModel instanceof OrderSummaryResponse)
        {
            storeName=((OrderSummaryResponse) dataModel).getData().getStoreDetails().getStoreName();
        }
        view.setText(storeName);
    }

    public static void textStoreLicenseNum(TextView view, BaseOrderDetailsModel dataModel) {
        String pharmcyAddLableNum="";
        if (dataModel instanceof OrderSummaryResponse)
        {
            pharmcyAddLableNum=((OrderSummaryResponse) dataModel).getData().getStoreDetails().getPharmacistNameLicenseNumber();
        }
        view.setText(pharmcyAddLableNum);
    }
    public static void textStoreAddress(TextView view, BaseOrderDetailsModel dataModel) {
        String StoreNameAddress="";
        if (dataModel instanceof OrderSummaryResponse)
        {
            StoreNameAddress=((OrderSummaryResponse) dataModel).getData().getStoreDetails().getStoreNameAddress();
        }
        view.setText(StoreNameAddress);
    }
    /**
     * A summary hides this view only for a null payment list; an empty list still shows it, unlike
     * setItemVisiblity. A diagnostic order hides it when the invoice file is null or empty, and
     * other types show it.
     */
    public static void visibilityPaymentDetails(View view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse)
        {
            if (((OrderSummaryResponse) dataModel).getData().getPaymentDetails() == null)
            {
                view.setVisibility(GONE);
                return;
            }

        }
        else if (dataModel instanceof DiagnosticOrderDetailModel && TextUtils.isEmpty(((DiagnosticOrderDetailModel) dataModel).getData().getInvoiceFile()))
        {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);

    }
    /**
     * A summary follows its showInvoiceButton flag. A diagnostic order hides the view only for a
     * null invoice file, so an empty string still shows it, unlike visibilityPaymentDetails.
     */
    public static void visibilityInvoice(View view, BaseOrderDetailsModel dataModel) {
        if (dataModel instanceof OrderSummaryResponse && !((OrderSummaryResponse) dataModel).getData().showInvoiceButton)
        {
            view.setVisibility(GONE);
            return;
        } else if (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getInvoiceFile() == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
    }
    /**
     * Both orderTexts and its headers must be present; otherwise the title is set to an empty
     * string.
     */
    public static void textHeaderTitle(TextView view, BaseOrderDetailsModel dataModel)
    {
        String title="";
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getOrderTexts() !=null &&  ((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders() != null)
        {
            title=((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders().getTitle();
        }
        view.setText(title);
    }
    /**
     * Chooses the header image from the header type: the pharmacist slot type gives the pharmacist
     * image and the doctor slot type gives the doctor image. Any other type gets the calendar
     * icon.
     */
    public static void setHeaderImage(ImageView view, BaseOrderDetailsModel dataModel)
    {
        int type;
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getOrderTexts() !=null &&  ((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders() != null)
        {
           // Without orderTexts or headers, or for a diagnostic model, this branch is skipped and
           // the image keeps whatever it had.
           type=((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders().getType();
           if (TimeSlotEnum.TIMESLOT_PHARMACIST.getType()==type)
           {
               view.setImageResource(R.drawable.pharmacist_thankyou);
           }
           else if (TimeSlotEnum.TIMESLOT_DOCTOR.getType()==type)
           {
               view.setImageResource(R.drawable.doctor_consult_lady);
           }
           else
           {
               view.setImageResource(R.drawable.ic_calender_order_details);
           }

        }
    }
    /**
     * Same guards as textHeaderTitle, reading the subtitle instead.
     */
    public static void textSubHeaderTitle(TextView view, BaseOrderDetailsModel dataModel)
    {
        String title="";
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getOrderTexts() !=null &&  ((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders() != null)
        {
            title=((OrderSummaryResponse) dataModel).getData().getOrderTexts().getHeaders().getSubtitle();
        }
        view.setText(title);
    }
    /**
     * Shown only for diagnostic orders.
     */
    public static void visibilityForDaignostic(View view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof DiagnosticOrderDetailModel)
        {
           view.setVisibility(VISIBLE);
        }else
        {
            view.setVisibility(GONE);
        }
    }
    /**
     * Lab name comes from the diagnostic order's market place object, which must be non-null.
     */
    public static void textLabName(TextView view, BaseOrderDetailsModel dataModel) {
        String labName="";
        if (dataModel instanceof DiagnosticOrderDetailModel) {
           labName=((DiagnosticOrderDetailModel) dataModel).getData().getMarketPlace().getName();
        }
        view.setText(labName);
    }
    /**
     * Hides the view under either rejected/cancel condition; all other cases, including unknown
     * model types, show it.
     */
    public static void diagnostiocVisiblityOnCancle(View view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 1) {
            view.setVisibility(GONE);
        }else if (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getStatus().getLevel() == 2)
        {
            view.setVisibility(GONE);
        }
        else
        {
            view.setVisibility(VISIBLE);
        }
    }
    /**
     * Like diagnostiocVisiblityOnCancle, except a level-2 diagnostic is hidden only when its
     * payment amount is exactly "0". A level-2 order with a non-zero amount, or no payment
     * details, stays visible.
     */
    public static void diagnostiocVisiblityOnCancleItems(View view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getCurrentStateDetails().getOrderStatusViewType() == 1) {
            view.setVisibility(GONE);
        }else if (dataModel instanceof DiagnosticOrderDetailModel && ((DiagnosticOrderDetailModel) dataModel).getData().getStatus().getLevel() == 2 && ((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails() != null && "0".equalsIgnoreCase(((DiagnosticOrderDetailModel) dataModel).getData().getPaymentDetails().getAmount())) {
            view.setVisibility(GONE);
        } else
        {
            view.setVisibility(VISIBLE);
        }
    }
    /**
     * Only diagnostics overwrite the label with the items string; summaries keep the layout's own
     * text.
     */
    public static void diagnosticLablename(TextView view, BaseOrderDetailsModel dataModel)
    {
        Context context=view.getContext();
        if (dataModel instanceof DiagnosticOrderDetailModel)
        {
            view.setText(context.getResources().getString(R.string.items));
        }
    }
    /**
     * Visible only when a summary's orderTexts exist and its show-track-details flag is set.
     */
    public static void visibilityEdd(View view, BaseOrderDetailsModel dataModel)
    {
        if (dataModel instanceof OrderSummaryResponse && ((OrderSummaryResponse) dataModel).getData().getOrderTexts() != null && ((OrderSummaryResponse) dataModel).getData().getOrderTexts().isShowOrderTrackDetails()) {
            view.setVisibility(VISIBLE);
        }else
        {
            view.setVisibility(GONE);
        }
    }

}
