/*
 * Renders a cart's bill breakdown as rows in a TableLayout and adds wallet, tooltip, login and
 * free-delivery extras, and also holds helpers that read payable totals from the same breakdown
 * list, request upload URLs and sync the locally stored cart to the server. setAmountBifurcation
 * is the main path. For each breakdown entry it may call setNonLoggedInDeliveryChargeView,
 * getHexCodeForSubText, isFreeDeliveryComponentAndIsEligible and
 * setFreeDeliveryRecommendationClick. Behaviour is steered by static fields that the caller
 * assigns beforehand: the listeners for bill-summary visibility, login taps, wallet info and
 * free-delivery taps, plus the isRecommendationDataShown flag. Each network helper sends its
 * result to the callback passed in, either as data or as null or an error model.
 */
package com.quavinor.neworderflow.cart.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.database.CartDbManager;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.GenerateS3UrlsCallback;
import com.quavinor.interfaces.GenerateS3UrlsCallbackWebIntegration;
import com.quavinor.interfaces.UnSyncedLocalCartCallback;
import com.quavinor.models.AmountBifurcation;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.SubTextBifurcation;
import com.quavinor.models.SyncData;
import com.quavinor.otc.model.CartModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.WalletNudgeGuideInterface;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.CustomLayoutToolTipBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every member is static, so the listener fields and the flag act as shared state for the whole
 * process. Each holds whatever was assigned last, and every later render or click reads it.
 */
public class CartUtils {
    /**
     * Read only when a free-delivery entry is eligible. When true, an entry with empty sub text
     * gets the remote-config prompt. When false, any sub text on that entry is cleared.
     */
    public static boolean isRecommendationDataShown = true;

    /**
     * Rebuilds the whole table from the list in order. A null or empty list clears and hides the
     * table and calls onHideBillSummary; otherwise onShowBillSummary is called (both only when
     * hideBillSummaryLayouts is set).
     */
    public static void setAmountBifurcation(List<AmountBifurcation> amountBifurcationEntities,
                                            TableLayout amountBifurcationLayout, boolean isOTCFlow,
                                            Context context, String walletStatus, CartModel.WalletDetailsResponse walletDetailsResponse) {

        if (amountBifurcationEntities != null && amountBifurcationEntities.size() > 0) {
            amountBifurcationLayout.setVisibility(View.VISIBLE);

            // Old rows from the previous render are removed first, so calling this again replaces
            // the table instead of appending to it.
            amountBifurcationLayout.removeAllViewsInLayout();
            if (hideBillSummaryLayouts != null) {
                hideBillSummaryLayouts.onShowBillSummary();
            }

            // Horizontal padding and margin value, converted from 0 dp, shared by the labels,
            // tooltips and sub-text rows.
            float dpInPx = Commons.dpToPx(0, context.getResources());
            int paddingDp = (int) dpInPx;

            // Five dp in pixels. It serves as the top and bottom padding of rows and dividers, and
            // also as the label's right padding.
            float paddingTopBottom = Commons.dpToPx(5, context.getResources());
            int paddingTopBottomInPx = (int) paddingTopBottom;

            // Group of the last row drawn. Starting at 0 means no divider appears before the first
            // row.
            int groupId = 0;
            // One params object is reused for the first cell of every row. Its weight of 1.0 lets
            // that cell take the spare width, which pushes the value cells to the end.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);

            for (int position = 0; position < amountBifurcationEntities.size(); position++) {
                AmountBifurcation amountBifurcationEntity = amountBifurcationEntities.get(position);
                // Entries are skipped when the item key is "cashback", when there is no key and
                // identifier 6, or when there is no key, identifier 5 and not the OTC flow. For
                // example, a keyless identifier-5 entry shows only when isOTCFlow is true.
                if (TextUtils.isEmpty(amountBifurcationEntity.getItemKey()) || !"cashback".equals(amountBifurcationEntity.getItemKey())) {
                    if (!TextUtils.isEmpty(amountBifurcationEntity.getItemKey()) || amountBifurcationEntity.getIdentifier() != 6) {
                        if (TextUtils.isEmpty(amountBifurcationEntity.getItemKey()) && amountBifurcationEntity.getIdentifier() == 5 && !isOTCFlow) {
                            // The check uses the raw list position, so position-based logic below
                            // still counts skipped entries.
                            continue;
                        }
                        // A dashed divider row goes in whenever the group changes, unless the
                        // previous group was 0. For example, groups 1,1,2 put one divider before
                        // the third row. Groups 1,0,2 put one before the 0 row and none before the
                        // 2 row.
                        if (amountBifurcationEntity.getGroupId() != groupId) {
                            if (groupId != 0) {
                                TableRow tableRow = new TableRow(context);
                                ImageView imageView = new ImageView(context);
                                Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.dashed_divider, null);
                                imageView.setImageDrawable(drawable);
                                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                imageView.setPadding(paddingDp, paddingTopBottomInPx, paddingDp, paddingTopBottomInPx);
                                tableRow.addView(imageView, layoutParams);
                                amountBifurcationLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                            }
                        }
                        groupId = amountBifurcationEntity.getGroupId();
                        TableRow tableRow = new TableRow(context);
                        AppCompatTextView primaryCartTextView;
                        AppCompatTextView secondaryCartTextView;
                        // Type picks the font weight, the size and the colours of both cells. Type
                        // 8 alone makes the value 16sp. Unknown types get a regular label and a
                        // semi-bold value.
                        if (amountBifurcationEntity.getType() == 2) {
                            primaryCartTextView = new TextViewOpenSansBold(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color.color_header_text));

                            secondaryCartTextView = new TextViewOpenSansBold(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color.color_header_text));
                        } else if (amountBifurcationEntity.getType() == 3) {
                            primaryCartTextView = new TextViewOpenSansSemiBold(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._3bb896));

                            secondaryCartTextView = new TextViewOpenSansSemiBold(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._3bb896));
                        } else if (amountBifurcationEntity.getType() == 5) {
                            primaryCartTextView = new TextViewOpenSansRegular(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._6E787E));

                            secondaryCartTextView = new TextViewOpenSansRegular(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._6E787E));
                        } else if (amountBifurcationEntity.getType() == 6) {
                            primaryCartTextView = new TextViewOpenSansRegular(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._6E787E));

                            secondaryCartTextView = new TextViewOpenSansRegular(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._45A081));
                        } else if (amountBifurcationEntity.getType() == 7) {
                            primaryCartTextView = new TextViewOpenSansRegular(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._30363C));

                            secondaryCartTextView = new TextViewOpenSansRegular(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._30363C));
                        } else if (amountBifurcationEntity.getType() == 8) {
                            primaryCartTextView = new TextViewOpenSansBold(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._30363C));

                            secondaryCartTextView = new TextViewOpenSansBold(context);
                            secondaryCartTextView.setTextSize(16);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color._30363C));
                        } else {
                            primaryCartTextView = new TextViewOpenSansRegular(context);
                            primaryCartTextView.setTextSize(14);
                            primaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color.color_header_text));

                            secondaryCartTextView = new TextViewOpenSansSemiBold(context);
                            secondaryCartTextView.setTextSize(14);
                            secondaryCartTextView.setTextColor(ContextCompat.getColor(context, R.color.color_header_text));
                        }

                        // Right-aligns the value inside its column.
                        secondaryCartTextView.setGravity(Gravity.END);

                        primaryCartTextView.setText(amountBifurcationEntity.getText());

                        // The free text is compared case-insensitively with the free string
                        // resource, so getDisplayValue must not be null. Its colour comes from the
                        // sub-text object through Commons.
                        if (amountBifurcationEntity.getDisplayValue().equalsIgnoreCase(primaryCartTextView.getContext().getString(R.string.free))) {
                            secondaryCartTextView.setText(amountBifurcationEntity.getDisplayValue());
                            String freeText = Commons.getHexCodeForAmountBifurcationFreeText(secondaryCartTextView.getContext(), amountBifurcationEntity.getSubTextObject());
                            secondaryCartTextView.setTextColor(Color.parseColor(freeText));
                        } else if (amountBifurcationEntity.getDiscountedAmount() >= 0) {
                            // With a discount of 0: amount "0" shows the display value as is.
                            // Amount "50" shows 50 struck through next to the free-of-cost text.
                            if (amountBifurcationEntity.getDiscountedAmount() == 0) {
                                if (amountBifurcationEntity.getDiscountedAmount() ==
                                        Float.parseFloat(amountBifurcationEntity.getAmount())) {
                                    secondaryCartTextView.setText((amountBifurcationEntity.getDisplayValue()));
                                } else {
                                    secondaryCartTextView.setText(Commons.getStrikeThroughBifurcationValue(secondaryCartTextView.getContext(), amountBifurcationEntity.getAmount(),
                                            secondaryCartTextView.getContext().getString(R.string.free_of_cost), amountBifurcationEntity.getSubTextObject()));
                                }
                            } else {
                                // The float comparison is exact. For amount "50" with discount 40,
                                // the view shows 50 struck through and "40.0", the way
                                // String.valueOf prints a float.
                                if (amountBifurcationEntity.getDiscountedAmount() != Float.parseFloat(amountBifurcationEntity.getAmount())) {
                                    secondaryCartTextView.setText(Commons.getStrikeThroughBifurcationValue(secondaryCartTextView.getContext(),
                                            amountBifurcationEntity.getAmount(), String.valueOf(amountBifurcationEntity.getDiscountedAmount()), null));
                                } else {
                                    secondaryCartTextView.setText((amountBifurcationEntity.getDisplayValue()));
                                }
                            }
                        } else {
                            // A negative discounted amount means the display value is shown
                            // unchanged.
                            secondaryCartTextView.setText(amountBifurcationEntity.getDisplayValue());
                        }

                        // Called before this entry's row is added. Any login row it inserts
                        // therefore sits between the previous entry and this one.
                        setNonLoggedInDeliveryChargeView(amountBifurcationEntities, amountBifurcationLayout, context, paddingDp, paddingTopBottomInPx, paddingTopBottomInPx, position);

                        // The tooltip is always created but stays hidden. It is attached below the
                        // row only when the entry has tooltip data.
                        TextView tooltipTextView = new TextViewOpenSansRegular(context);
                        tooltipTextView.setVisibility(View.GONE);
                        if (amountBifurcationEntity.getTooltipTextObject() != null) {

                            // set tool tip text
                            tooltipTextView.setBackgroundResource(R.drawable.border_grey_rounded);
                            // The tooltip text is the placeholder-formatted string, read as HTML,
                            // so markup inside it is rendered.
                            tooltipTextView.setText(Html.fromHtml (CommonsKtKt.getFormattedHtmlText(amountBifurcationEntity.getTooltipTextObject().getText(), amountBifurcationEntity.getTooltipTextObject().getPlaceHolder())));
                            tooltipTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_10_10, 0);
                            tooltipTextView.setPadding(paddingDp, (int) Commons.dpToPx(10, context.getResources()), paddingDp, (int) Commons.dpToPx(10, context.getResources()));
                            // Tapping the tooltip itself, which shows a close icon on the right,
                            // hides it again.
                            tooltipTextView.setOnClickListener(v -> {
                                tooltipTextView.setVisibility(View.GONE);
                            });
                            ImageView infoImage = new ImageView(context);
                            infoImage.setImageResource(R.drawable.ic_info_i);

                            infoImage.setPadding(0, (int) Commons.dpToPx(5, context.getResources()), 0, 0);
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                            // The label moves into a horizontal layout with an info icon. The
                            // whole layout becomes the row's first cell, and tapping it shows the
                            // tooltip.
                            linearLayout.addView(primaryCartTextView);
                            linearLayout.addView(infoImage);

                            //Show tooltip on info click
                            linearLayout.setOnClickListener(v -> {
                                tooltipTextView.setVisibility(View.VISIBLE);
                            });

                            tableRow.addView(linearLayout, layoutParams);
                        } else {
                            try {
                                // Entries with identifier 8 get a wallet info icon, but only when
                                // the wallet response has a non-empty info card list. All other
                                // entries use the bare label.
                                if (amountBifurcationEntity.getIdentifier() == 8 && walletDetailsResponse != null && walletDetailsResponse.getInfoCard() != null && walletDetailsResponse.getInfoCard().size() != 0) {
                                    ImageView infoImage = new ImageView(context);
                                    infoImage.setImageResource(R.drawable.ic_info_wallet);
                                    infoImage.setPadding((int) Commons.dpToPx(2, context.getResources()), (int) Commons.dpToPx(2, context.getResources()), 0, 0);
                                    LinearLayout linearLayout = new LinearLayout(context);
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                                    linearLayout.addView(primaryCartTextView);
                                    linearLayout.addView(infoImage);
                                    // The icon is passed to the wallet nudge listener before the
                                    // layout is added to the row. If this call throws, the catch
                                    // below falls back to the plain label.
                                    walletNudgeGuideInterface.onGuideInfo(infoImage);

                                    tableRow.addView(linearLayout, layoutParams);
                                } else {
                                    tableRow.addView(primaryCartTextView, layoutParams);
                                }
                            } catch (Exception e) {
                                LogUtils.logError(e);
                                // The label may already sit inside the wallet layout. A view can
                                // have only one parent, so it is detached before being added
                                // straight to the row.
                                if (primaryCartTextView.getParent() != null) {
                                    ((ViewGroup) primaryCartTextView.getParent()).removeView(primaryCartTextView);
                                }
                                tableRow.addView(primaryCartTextView, layoutParams);
                            }
                        }

                        //Set Strikes Text
                        if (amountBifurcationEntity.getStrikedOutEntity() != null &&
                                !TextUtils.isEmpty(amountBifurcationEntity.getStrikedOutEntity().getDisplayValue())) {
                            // Struck-out text goes in as a middle cell, giving the order label,
                            // struck-out value, final value. Type 0 is regular 15sp; any other
                            // type is semi-bold 16sp.
                            TextView strikedTextView;
                            if (amountBifurcationEntity.getStrikedOutEntity().getType() == 0) {
                                strikedTextView = new TextViewOpenSansRegular(context);
                                strikedTextView.setTextSize(15);
                            } else {
                                strikedTextView = new TextViewOpenSansSemiBold(context);
                                strikedTextView.setTextSize(16);
                            }
                            strikedTextView.setTextColor(ContextCompat.getColor(context, R.color._8897a2));
                            strikedTextView.setText((amountBifurcationEntity.getStrikedOutEntity().getDisplayValue()));
                            strikedTextView.setPaintFlags(strikedTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            strikedTextView.setGravity(Gravity.END);
                            tableRow.addView(strikedTextView);
                        }

                        // The value cell is added last so it always takes the final column.
                        tableRow.addView(secondaryCartTextView);
                        amountBifurcationLayout.addView(tableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

                        // Placed directly under its row with 5 dp vertical margins, and only when
                        // tooltip data exists. This matches the hidden view built above.
                        if (amountBifurcationEntity.getTooltipTextObject() != null) {
                            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                            params.bottomMargin = (int) Commons.dpToPx(5, context.getResources());
                            params.topMargin = (int) Commons.dpToPx(5, context.getResources());
                            params.leftMargin = paddingDp;
                            params.rightMargin = paddingDp;
                            amountBifurcationLayout.addView(tooltipTextView, params);
                        }

                        // This block changes the entry object itself. The swapped or cleared sub
                        // text therefore stays in the caller's list and affects later renders of
                        // the same list.
                        if (isFreeDeliveryComponentAndIsEligible(amountBifurcationEntity)) {
                            if (!(isRecommendationDataShown && (amountBifurcationEntity.getSubTextObject() == null || TextUtils.isEmpty(amountBifurcationEntity.getSubTextObject().getText())))) {
                                if (!isRecommendationDataShown) {
                                    //Removing recommendation text when recommendation data is not shown.
                                    amountBifurcationEntity.setSubTextObject(null);
                                }
                            } else {
                                // Used only when recommendations are shown and the eligible entry
                                // has no sub text. The prompt text comes from Firebase Remote
                                // Config.
                                SubTextBifurcation subTextBifurcation = new SubTextBifurcation();
                                subTextBifurcation.setText(QuaviNor.instance.getFirebaseRemoteConfig().getString("smart_upseller_clickable_text"));
                                amountBifurcationEntity.setSubTextObject(subTextBifurcation);
                            }
                        }

                        // Sub text is drawn below the row when it is non-empty, except for
                        // identifier 7 with a tooltip. In that case the tooltip replaces it.
                        if ((amountBifurcationEntity.getIdentifier() != 7 || amountBifurcationEntity.getTooltipTextObject() == null) && (amountBifurcationEntity.getSubTextObject() != null && !TextUtils.isEmpty(amountBifurcationEntity.getSubTextObject().getText()))) {
                            TextView subTextView = new TextViewOpenSansRegular(context);
                            subTextView.setTextSize(12);
                            String colorCode = getHexCodeForSubText(amountBifurcationEntity);
                            // The sub text is inserted raw into a font tag that carries the chosen
                            // colour, so any HTML in it is interpreted.
                            String htmlString = "<font size=\"5\" color=" + colorCode + "><smaller>" + amountBifurcationEntity.getSubTextObject().getText() + "</smaller>";
                            SpannableStringBuilder spanText = new SpannableStringBuilder();
                            spanText.append(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));

                            subTextView.setText(TextUtils.concat(spanText));
                            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = paddingDp;
                            params.rightMargin = paddingDp;
                            amountBifurcationLayout.addView(subTextView, params);
                            // Bottom padding is dropped to 0 so the sub-text line sits close to
                            // its row. The value's left padding of 8 is raw pixels, not dp.
                            primaryCartTextView.setPadding(paddingDp, paddingTopBottomInPx, paddingTopBottomInPx, 0);
                            secondaryCartTextView.setPadding(8, paddingTopBottomInPx, paddingDp, 0);

                            // For an eligible free-delivery entry, the whole sub-text line becomes
                            // a tap target that calls the free-delivery listener.
                            if (isFreeDeliveryComponentAndIsEligible(amountBifurcationEntity)) {
                                setFreeDeliveryRecommendationClick(subTextView);
                            }
                        } else {
                            // Without sub text, both cells get the full 5 dp top and bottom
                            // padding.
                            primaryCartTextView.setPadding(paddingDp, paddingTopBottomInPx, paddingTopBottomInPx, paddingTopBottomInPx);
                            secondaryCartTextView.setPadding(8, paddingTopBottomInPx, paddingDp, paddingTopBottomInPx);
                        }
                    }
                }
            }
        } else {
            // Cleared as well as hidden, so stale rows don't reappear if the table is made visible
            // elsewhere.
            amountBifurcationLayout.removeAllViewsInLayout();
            amountBifurcationLayout.setVisibility(View.GONE);
            if (hideBillSummaryLayouts != null) {
                hideBillSummaryLayouts.onHideBillSummary();
            }

        }
    }

    /**
     * Adds a login prompt for users who are not logged in. It inserts a row with a
     * delivery-charges label, an empty middle cell and a Login link, then a balloon tooltip with
     * 20 dp of space below it. All of this happens only when the auth token preference is empty,
     * position is above 0, the entry before position in the full list has identifier 1, and the
     * login A/B variant is 2. Every exception is logged and swallowed.
     */
    public static void setNonLoggedInDeliveryChargeView(List<AmountBifurcation> amountBifurcationEntities, TableLayout amountBifurcationLayout, Context context, int paddingDp, int paddingTopBottomInPx, int paddingBottomInPx, int position) {
        try {
            boolean isAuthTokenEmpty = TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
            if (isAuthTokenEmpty) {
                // Position 0 has no entry before it, so this check also keeps get(position - 1) in
                // range.
                if (position != 0) {
                    if (amountBifurcationEntities.get(position - 1).getIdentifier() == 1) {
                        LinearLayout ll_delivery_charge_info;
                        int loginLeverABVariant = Commons.getLoginOptionABVariant();
                        if (loginLeverABVariant == 2) {
                            TextView txtDeliveryChargesDummy, txtDeliveryCharges;
                            TextViewOpenSansBold txtDeliveryChargeCTA;
                            txtDeliveryCharges = new TextViewOpenSansRegular(context);
                            txtDeliveryChargesDummy = new TextViewOpenSansRegular(context);
                            txtDeliveryChargeCTA = new TextViewOpenSansBold(context);
                            // The empty middle cell holds the struck-out column, so the Login link
                            // lands in the value column.
                            txtDeliveryChargesDummy.setText("");
                            txtDeliveryCharges.setText(R.string.delivery_charges);
                            txtDeliveryChargeCTA.setText(R.string.Login);
                            // The Login link and the balloon both report
                            // onLoginLeverClicked(false). Nothing happens if no listener is set.
                            txtDeliveryChargeCTA.setOnClickListener(v -> {
                                if (loginLeverClickInterface != null) {
                                    loginLeverClickInterface.onLoginLeverClicked(false);
                                }
                            });
                            txtDeliveryCharges.setTextSize(14);
                            txtDeliveryCharges.setPadding(paddingDp, paddingTopBottomInPx, paddingTopBottomInPx, paddingBottomInPx);
                            txtDeliveryChargeCTA.setPadding(paddingDp, paddingTopBottomInPx, paddingDp, paddingBottomInPx);
                            txtDeliveryChargeCTA.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                            txtDeliveryChargeCTA.setGravity(Gravity.END);
                            TableRow tableRow = new TableRow(context);
                            tableRow.addView(txtDeliveryCharges);
                            tableRow.addView(txtDeliveryChargesDummy);
                            tableRow.addView(txtDeliveryChargeCTA);
                            // The row goes in before the balloon is built. If a later step throws,
                            // the row stays and only the balloon is missing.
                            amountBifurcationLayout.addView(tableRow);

                            ll_delivery_charge_info = new LinearLayout(context);
                            ll_delivery_charge_info.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams layoutTooltipTextParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutTooltipTextParams.leftMargin = (int) Commons.dpToPx(15, context.getResources());
                            layoutTooltipTextParams.rightMargin = (int) Commons.dpToPx(15, context.getResources());
                            String mTitle = context.getResources().getString(R.string.check_free_delivery);
                            SpannableString spannableString = new SpannableString(mTitle);
                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            // Bold runs from the first "Free" to the end of the string. If the
                            // string lacks "Free", indexOf returns -1, setSpan throws and the
                            // outer catch logs it.
                            spannableString.setSpan(boldSpan, spannableString.toString().indexOf("Free"), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Inflated without a parent, so the root's XML layout params are
                            // ignored. The margins set on addView below apply instead.
                            CustomLayoutToolTipBinding customLayoutToolTipBinding =
                                    CustomLayoutToolTipBinding.inflate((LayoutInflater) context.getSystemService(
                                            Context.LAYOUT_INFLATER_SERVICE));
                            customLayoutToolTipBinding.textViewToolTip.setText(spannableString);
                            customLayoutToolTipBinding.customBalloonView.setOnClickListener(v -> {
                                if (loginLeverClickInterface != null) {
                                    loginLeverClickInterface.onLoginLeverClicked(false);
                                }
                            });
                            ll_delivery_charge_info.addView(customLayoutToolTipBinding.getRoot(), layoutTooltipTextParams);
                            // The tag lets the balloon be found with findViewWithTag on the table.
                            customLayoutToolTipBinding.customBalloonView.setTag("ll_tip_tag");

                            // A plain 20 dp view adds space under the balloon, before the next
                            // bill row.
                            View viewPadding = new View(context);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Commons.dpToPx(20, context.getResources()));
                            viewPadding.setLayoutParams(params);
                            ll_delivery_charge_info.addView(viewPadding);
                            amountBifurcationLayout.addView(ll_delivery_charge_info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Makes the whole sub-text line clickable. toString drops the spans added earlier, including
     * the HTML colour, and the primary colour is applied instead. Empty text is left unchanged.
     */
    public static void setFreeDeliveryRecommendationClick(final TextView subTextView) {
        String subTextStr = subTextView.getText().toString();
        if (!TextUtils.isEmpty(subTextStr)) {
            SpannableStringBuilder spanStr = new SpannableStringBuilder();
            spanStr.append(subTextStr);
            // The click goes to the static freeDeliveryRecommendation field, which must be set
            // before the user taps. Otherwise the call is made on null.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    freeDeliveryRecommendation.onFreeDeliveryTextClicked();
                }

                // Overridden without calling super, so only the colour is set and the link gets no
                // underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(subTextView.getContext(), R.color.color_primary));
                }
            };
            // The span covers every character, so a tap anywhere on the line triggers it.
            spanStr.setSpan(clickableSpan, 0, subTextStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // ClickableSpan needs LinkMovementMethod to get touch events. The transparent
            // highlight hides the flash on press.
            subTextView.setMovementMethod(LinkMovementMethod.getInstance());
            subTextView.setHighlightColor(Color.TRANSPARENT);
            subTextView.setText(spanStr);
        }
    }

    /**
     * Receives taps on the free-delivery prompt built in setFreeDeliveryRecommendationClick.
     */
    public interface FreeDeliveryRecommendation {
        void onFreeDeliveryTextClicked();
    }

    /**
     * Must be assigned before a prompt is tapped. The click handler calls it without a null check.
     */
    public static FreeDeliveryRecommendation freeDeliveryRecommendation;

    /**
     * The entry's sub-text object must not be null. A non-empty hex code wins. Otherwise item
     * codes 2, 3 and 4 map to fixed colours, for example 3 gives "#3bb896". Anything else gives
     * the default grey. The result goes into a font colour attribute.
     */
    public static String getHexCodeForSubText(AmountBifurcation amountBifurcation) {
        if (!TextUtils.isEmpty(amountBifurcation.getSubTextObject().getHexCode())) {
            return amountBifurcation.getSubTextObject().getHexCode();
        } else if (amountBifurcation.getSubTextObject().getItemCode() != null && (amountBifurcation.getSubTextObject().getItemCode() == 2 || amountBifurcation.getSubTextObject().getItemCode() == 3 || amountBifurcation.getSubTextObject().getItemCode() == 4)) {
            return amountBifurcation.getSubTextObject().getItemCode() == 2 ? "#4f585e" : (amountBifurcation.getSubTextObject().getItemCode() == 3 ? "#3bb896" : "#915BC0");
        } else {
            return "#AFB1B0";  //default grey code
        }
    }

    /**
     * Returns true when any entry has identifier 9. A null or empty list gives false.
     */
    public static boolean isAmountPayableAvailableInBifurcation(List<AmountBifurcation> amountBifurcation) {
        if (amountBifurcation != null) {
            for (AmountBifurcation k : amountBifurcation) {
                if (9 == k.getIdentifier()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns getValueDecimal of the first entry with identifier 9, or the given fallback amount
     * when there is none or the list is null. For example, an identifier-9 entry with "120.50"
     * overrides a fallback of "100".
     */
    public static String getMedicineTotalAmountPayableFromBifurcation(List<AmountBifurcation> amountBifurcationEntities, String amount) {
        String paybleAmt = amount;
        if (amountBifurcationEntities != null) {
            for (AmountBifurcation k : amountBifurcationEntities) {
                if (9 == k.getIdentifier()) {
                    paybleAmt = k.getValueDecimal();
                    break;
                }
            }
        }
        return paybleAmt;
    }

    /**
     * Finds the first entry keyed "total_payable_amount" and returns "0.00" when there is none.
     */
    public static String getDiagnosticTotalAmountPayableFromBifurcation(List<AmountBifurcation> amountBifurcation) {
        String paybleAmt = "0.00";
        if (amountBifurcation != null) {
            for (AmountBifurcation k : amountBifurcation) {
                if ("total_payable_amount".equals(k.getItemKey())) {
                    // Amount is returned only when the discount is non-zero and exactly equals it.
                    // Otherwise the discount is printed as a float. Amount "500" with discount 500
                    // gives "500", with 450 gives "450.0", and with 0 gives "0.0". Amount must
                    // parse as a float whenever the discount is non-zero.
                    if (k.getDiscountedAmount() != 0 && k.getDiscountedAmount() == Float.parseFloat(k.getAmount())) {
                        paybleAmt = k.getAmount();
                    } else {
                        paybleAmt = String.valueOf(k.getDiscountedAmount());
                    }
                    break;
                }
            }
        }
        return paybleAmt;
    }

    /**
     * Asynchronously asks for upload URLs and passes the whole response body to the callback. A
     * failed request, non-2xx status or missing body all give null, so the callback must handle
     * null.
     */
    public static void makeGenerateS3UrlsApiCallForWeb(int fileType, int imageSize, final GenerateS3UrlsCallbackWebIntegration generateS3UrlsCallback) {
        Callback<GenerateS3UrlsModel> callback = new Callback<GenerateS3UrlsModel>() {
            @Override
            public void onResponse(Call<GenerateS3UrlsModel> call, Response<GenerateS3UrlsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    generateS3UrlsCallback.useS3UploadMechanism(response.body());
                } else {
                    generateS3UrlsCallback.useS3UploadMechanism(null);
                }
            }

            @Override
            public void onFailure(Call<GenerateS3UrlsModel> call, Throwable t) {
                generateS3UrlsCallback.useS3UploadMechanism(null);
            }
        };

        // The OMS V5 flag chooses which endpoint to use. Both upload helpers share this choice.
        String url = Commons.isOMSV5Enabled() ? WebHelper.RequestUrl.REQ_GENERATE_S3_URLS_V5 : WebHelper.RequestUrl.REQ_GENERATE_S3_URLS;
        // fileType is passed in both the second and fourth argument positions.
        PeRetrofitService.getPeApiService().getS3ImageUploadUrls(
                url,
                fileType,
                imageSize,
                fileType
        ).enqueue(callback);
    }

    /**
     * Like makeGenerateS3UrlsApiCallForWeb, but it passes the callback only a URL list. The
     * callback gets either a non-empty list or null.
     */
    public static void makeGenerateS3UrlsApiCall(int fileType, int imageSize, final GenerateS3UrlsCallback generateS3UrlsCallback) {
        Callback<GenerateS3UrlsModel> callback = new Callback<GenerateS3UrlsModel>() {
            @Override
            public void onResponse(Call<GenerateS3UrlsModel> call, Response<GenerateS3UrlsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<GenerateS3UrlsModel.Data> urlsDataList = null;
                    // The data field is preferred, and getUrls() is used only when data is null.
                    // An empty result from either becomes null below.
                    if (response.body().data != null) {
                        urlsDataList = response.body().data;
                    } else {
                        urlsDataList = response.body().getUrls();
                    }
                    generateS3UrlsCallback.useS3UploadMechanism(urlsDataList != null && urlsDataList.size() > 0 ? urlsDataList : null);
                } else {
                    generateS3UrlsCallback.useS3UploadMechanism(null);
                }
            }

            @Override
            public void onFailure(Call<GenerateS3UrlsModel> call, Throwable t) {
                generateS3UrlsCallback.useS3UploadMechanism(null);
            }
        };
        String url = Commons.isOMSV5Enabled() ? WebHelper.RequestUrl.REQ_GENERATE_S3_URLS_V5 : WebHelper.RequestUrl.REQ_GENERATE_S3_URLS;
        PeRetrofitService.getPeApiService().getS3ImageUploadUrls(
                url,
                fileType,
                imageSize,
                fileType
        ).enqueue(callback);
    }

    /**
     * Pushes the locally stored cart to the server for a logged-in user. No auth token gives
     * onUserNotLoggedIn, and an empty or null local cart gives onSyncSuccess at once with no
     * request.
     */
    public static void checkForUnSyncedLocalCartData(final BaseActivity baseActivity, final UnSyncedLocalCartCallback unSyncedLocalCartCallback) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            // A raw ArrayList is read from the local cart database and passed unchanged into the
            // sync request object.
            final ArrayList localCartData = CartDbManager.getInstance().getCartDataFromDb();
            if (localCartData != null && localCartData.size() > 0) {
                baseActivity.showProgress(true);
                // The progress indicator is shown before the request and hidden in both the
                // success and failure handlers.
                PeRetrofitCallback peRetrofitCallback = new PeRetrofitCallback<>(baseActivity, new PeRetrofitCallback.PeListener<SyncData>() {
                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {

                    }

                    @Override
                    public void onFailure(Call call, PeErrorModel peErrorModel) {
                        baseActivity.showProgress(false);
                        unSyncedLocalCartCallback.onSyncFailure(peErrorModel);
                    }

                    @Override
                    public void onResponse(Call<SyncData> call, SyncData syncData) {
                        baseActivity.showProgress(false);
                        // A response with null data only hides progress, and no callback method is
                        // called in that case.
                        if (syncData != null && syncData.getData() != null) {
                            if (syncData.getData().getSyncStatus()) {
                                // The local cart is dropped only after the server reports a
                                // successful sync, and before the caller is told. A false status
                                // keeps the local copy and reports SERVER_ERROR.
                                CartDbManager.getInstance().dropCartFromDB(false);
                                unSyncedLocalCartCallback.onSyncSuccess();
                            } else {
                                PeErrorModel peErrorModel = new PeErrorModel(PeErrorCodes.SERVER_ERROR, PeErrorCodes.SERVER_ERROR.toString());
                                unSyncedLocalCartCallback.onSyncFailure(peErrorModel);
                            }
                        }
                    }
                });
                PeRetrofitService.getPeApiService().postSyncApi(WebHelper.RequestUrl.REQ_SYNC_CART, Commons.getLocalCartRequestObject(localCartData, false)).enqueue(peRetrofitCallback);
            } else {
                unSyncedLocalCartCallback.onSyncSuccess();
            }
        } else {
            unSyncedLocalCartCallback.onUserNotLoggedIn();
        }
    }

    /**
     * Diagnostic counterpart of checkForUnSyncedLocalCartData. It goes through the ViewModel's
     * LiveData instead of a direct Retrofit call, and it leaves the local diagnostic cart in the
     * database after success.
     */
    public static void checkForUnSyncedDiagnosticLocalCartData(final BaseActivity baseActivity, final UnSyncedLocalCartCallback unSyncedLocalCartCallback, DiagnosticCartViewModel diagnosticCartViewModel) {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            final ArrayList localCartData = DiagnosticCartDbManager.getInstance().getCartDataFromDb();
            // A sync request is made only when the is_diagnostic_cart_synced preference is true
            // and the local cart has items. In every other logged-in case onSyncSuccess is called
            // right away.
            if (PreferenceHelper.getBoolean("is_diagnostic_cart_synced") && localCartData != null && !localCartData.isEmpty()) {
                baseActivity.showProgress(true);
                // The observer is tied to the activity's lifecycle, so results that arrive while
                // the activity is not started are held back until it is.
                diagnosticCartViewModel.diagnosticSyncLocalCartWithServer(Commons.getDiagnosticLocalCartRequestObject(localCartData)).observe(baseActivity, diagnosticSyncModelApiResponse -> {
                    // Null emissions are ignored and leave the progress indicator showing.
                    if (diagnosticSyncModelApiResponse != null) {
                        baseActivity.showProgress(false);
                        if (diagnosticSyncModelApiResponse.getResponse() != null && diagnosticSyncModelApiResponse.getResponse().getData() != null && diagnosticSyncModelApiResponse.getResponse().getData().getSyncStatus()) {
                            unSyncedLocalCartCallback.onSyncSuccess();
                        } else if (diagnosticSyncModelApiResponse.getErrorModel() != null) {
                            baseActivity.showProgress(false);
                            unSyncedLocalCartCallback.onSyncFailure(diagnosticSyncModelApiResponse.getErrorModel());
                        } else {
                            PeErrorModel peErrorModel = new PeErrorModel(PeErrorCodes.SERVER_ERROR, PeErrorCodes.SERVER_ERROR.toString());
                            unSyncedLocalCartCallback.onSyncFailure(peErrorModel);
                        }
                    }
                });
            } else {
                unSyncedLocalCartCallback.onSyncSuccess();
            }
        } else {
            unSyncedLocalCartCallback.onUserNotLoggedIn();
        }
    }

    /**
     * Told whether the bill table has rows: show when the list is non-empty, hide when it is
     * empty.
     */
    public interface HideBillSummaryLayouts {
        void onHideBillSummary();

        void onShowBillSummary();
    }

    public interface WalletInfoClickInterface {

    }

    // login lever interface
    public interface LoginLeverClickInterface {
        /**
         * Both callers in this class pass false.
         */
        void onLoginLeverClicked(boolean isLoginNeeded);
    }

    /**
     * Shared listener for the Login link and the balloon. When it is null, those taps do nothing.
     */
    public static LoginLeverClickInterface loginLeverClickInterface;

    /**
     * When null, setAmountBifurcation still renders or hides the table but notifies no one.
     */
    public static HideBillSummaryLayouts hideBillSummaryLayouts;

    public static WalletInfoClickInterface walletInfoClickInterface;

    /**
     * Gets the wallet info icon view for identifier-8 rows. If it is null, the call throws and the
     * row falls back to a plain label.
     */
    public static WalletNudgeGuideInterface walletNudgeGuideInterface;

    /**
     * Eligible means identifier 7, a non-zero recommendation variant from Commons, and a clickable
     * entry. All three must hold.
     */
    public static boolean isFreeDeliveryComponentAndIsEligible(AmountBifurcation amountBifurcation){
        return amountBifurcation.getIdentifier() == 7 && (Commons.getRecommendationUnitVariantOnCart() != 0) && amountBifurcation.isClickable();
    }
}
