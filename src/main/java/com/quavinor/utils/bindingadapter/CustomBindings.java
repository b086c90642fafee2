/*
 * Data Binding adapters that turn model objects, flags and strings from layouts into view state:
 * text, colors, typefaces, visibility, layout params, backgrounds and images. The binding
 * framework picks each annotated static method by attribute name and view type. The generated
 * binding code decides when each one runs, and many of them also read global state such as
 * PreferenceHelper, ProfileHelper, the selected city or Firebase Remote Config. The list adapters
 * clear their container and inflate one row binding per entry. Most Glide-based image adapters
 * skip the load when the host FragmentActivity is destroyed. Many adapters set visibility on only
 * some branches, so a recycled view keeps whatever an earlier bind left.
 */
package com.quavinor.utils.bindingadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.quavinor.adapters.CashBackAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.customviews.QuantityPicker;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.customviews.SafetyCardModel;
import com.quavinor.customviews.SafetyImageCarousel;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.diagnostics.bindings.DiagnosticsBindings;
import com.quavinor.enums.BagContentType;
import com.quavinor.enums.CtaDetailsTypes;
import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.models.AccountsPageModel;
import com.quavinor.models.Edd;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.OrderDetailsObject;
import com.quavinor.models.PeNotification;
import com.quavinor.models.TopBanners;
import com.quavinor.models.lpcardmodel.CashbackModel;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.neworderflow.neworderdetails.model.PriceFluctuationResponse;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentInfo;
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.PaymentModes;
import com.quavinor.neworderflow.promocode.model.PromoCodeItem;
import com.quavinor.ui.fragments.TabsData;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.FontUtils;
import com.quavinor.utils.GlideApp;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.SvgSoftwareLayerSetter;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutCustomTabFlipBinding;
import com.renvovia.rxpal.databinding.LayoutPaymentChoiceBinding;
import com.renvovia.rxpal.databinding.RowBulletedTextviewBinding;
import com.renvovia.rxpal.databinding.RowPriceFluctuationJourneyBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A stateless holder with no fields, so each method works only from its arguments, the view's
 * context and the global helpers it calls.
 */
@SuppressWarnings({"NullableProblems", "UnusedDeclaration"})
public class CustomBindings {

    // Type 3 hides the view. Any other type shows the status message, colored by level: 0 success,
    // 1 in process, and 2 and 3 share the rejected/cancel color. Any other level keeps the view's
    // current color. This overload never sets the view VISIBLE, so a view hidden by an earlier
    // type-3 bind stays gone. A null model leaves the view untouched.
    @BindingAdapter("orderStatusColor")
    public static void orderStatusColor(TextView textView, @Nullable OrderDetailsModel orderDetailsModel) {
        if (orderDetailsModel != null) {
            if (orderDetailsModel.getType() != 3) {
                textView.setText(orderDetailsModel.getDetail().getStatus().getMessage());
                switch (orderDetailsModel.getDetail().getStatus().getLevel()) {
                    case 0:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                        break;
                    case 1:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_process));
                        break;
                    case 2:
                    case 3:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_rejected_cancel));
                        break;
                }
            } else
                textView.setVisibility(View.GONE);
        }
    }

    // Maps the flag onto one of two OPEN_SANS weights through FontUtils. False resets the weight
    // to REGULAR rather than leaving it as is, so binding false undoes an earlier bold.
    @BindingAdapter("setBold")
    public static void setBold(TextView textView, boolean setBold) {
        FontUtils.INSTANCE.initFont(textView, FontStyleEnum.OPEN_SANS,
                setBold ? FontWeightEnum.BOLD : FontWeightEnum.REGULAR);
    }

    // Works like setBold but uses SEMI_BOLD. If a view binds both setBold and setSemiBold,
    // whichever adapter runs last decides the weight.
    @BindingAdapter("setSemiBold")
    public static void setSemiBold(TextView textView, boolean setSemiBold) {
        FontUtils.INSTANCE.initFont(textView, FontStyleEnum.OPEN_SANS,
                setSemiBold ? FontWeightEnum.SEMI_BOLD : FontWeightEnum.REGULAR);
    }

    // Produces the text followed by a space and the asterisk string, with only the asterisk
    // colored reminder_red.
    @BindingAdapter("appendColorAsterisk")
    public static void appendColorAsterisk(TextView textView, String text) {
        // setText replaces the old content first, so repeated binds don't pile up asterisks; the
        // two appends then add to this fresh text.
        textView.setText(text);
        Spannable spannable = new SpannableString(textView.getContext().getString(R.string.asterisk));
        // The span covers the whole asterisk string. With INCLUSIVE_EXCLUSIVE, text inserted at
        // its start would take the color and text after it would not.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.reminder_red)), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The separating space is appended as plain text, so it stays uncolored.
        textView.append(" ");
        textView.append(spannable);
    }

    // The binding compiler picks this overload when the bound value is a CardsData. Unlike the
    // OrderDetailsModel version, it manages visibility itself: a null card, a null status or an
    // empty message hides the view, and otherwise the view is shown with the message. Levels 0, 1,
    // 2 and 3 map to success, in process and rejected/cancel (2 and 3 share it), and other levels
    // keep the current color.
    @BindingAdapter("orderStatusColor")
    public static void orderStatusColor(TextView textView, @Nullable HomeCardsModel.CardsData cardsData) {
        if (cardsData != null && cardsData.getStatus() != null) {
            if (!TextUtils.isEmpty(cardsData.getStatus().getMessage())) {
                textView.setText(cardsData.getStatus().getMessage());
                textView.setVisibility(View.VISIBLE);
                switch (cardsData.getStatus().getLevel()) {
                    case 0:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_success));
                        break;
                    case 1:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_process));
                        break;
                    case 2:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_rejected_cancel));
                        break;
                    case 3:
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_in_rejected_cancel));
                        break;
                }
            } else textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    // Builds an HTML string of at most three lines from the card's medicines. Each entry uses
    // getMedicineName and falls back to getName when that is null. For example, [A, B] gives A and
    // B on two lines, [A, B, C] gives three lines, and [A, B, C, D, E] gives A, B and then a
    // styled "+3 more". A null or empty list shows the digitization-absent text instead, when it
    // is non-null.
    @BindingAdapter("orderListMedicines")
    public static void bindMedicines(TextView tvOrderMedicines, @Nullable HomeCardsModel.CardsData cardsData) {
        if (cardsData != null) {
            if (cardsData.getMedicines() != null && cardsData.getMedicines().size() > 0) {
                StringBuilder medicineNames = new StringBuilder();
                int arraySize = cardsData.getMedicines().size();
                // The loop never gets past index 2, because both branches of the final else break
                // after writing the third line. So rem is computed once, with i equal to 2.
                for (int i = 0; i < arraySize; i++) {
                    if (i == 0) {
                        medicineNames.append(cardsData.getMedicines().get(i).getMedicineName() != null ? cardsData.getMedicines().get(i).getMedicineName() : cardsData.getMedicines().get(i).getName());
                    } else if (i == 1) {
                        medicineNames.append("<br>");
                        medicineNames.append(cardsData.getMedicines().get(i).getMedicineName() != null ? cardsData.getMedicines().get(i).getMedicineName() : cardsData.getMedicines().get(i).getName());
                    } else {
                        // rem counts everything after the first two entries. With exactly 3
                        // medicines it is 1 and the third name is shown; with 4 it is 2, so "+2
                        // more" replaces both remaining names.
                        int rem = arraySize - 2;
                        if (rem > 1) {
                            medicineNames.append("<br>");
                            // This line holds a literal font tag with a leading space and a fixed
                            // hex color, which Html.fromHtml renders at the end.
                            medicineNames.append(" <font color='#8897a2'>+").append(rem).append(" more</font>");
                            break;
                        } else {
                            medicineNames.append("<br>");
                            medicineNames.append(cardsData.getMedicines().get(i).getMedicineName() != null ? cardsData.getMedicines().get(i).getMedicineName() : cardsData.getMedicines().get(i).getName());
                            break;
                        }
                    }
                }
                // Html.fromHtml turns the br separators into line breaks and applies the font tag
                // to the count line.
                tvOrderMedicines.setText(Html.fromHtml(medicineNames.toString()));
            } else {
                // A null digitization text leaves the previous text in place, and visibility is
                // not touched on either path.
                if (cardsData.getDigitizationAbsentText() != null) {
                    tvOrderMedicines.setText(cardsData.getDigitizationAbsentText());
                }
            }
        }
    }

    // The precedence is fixed. Portal orders get the Select label, then hidePayOption hides the
    // button, then the card decides. The portal branch sets text but not visibility, and a null
    // card with both flags false changes nothing.
    @BindingAdapter(value = {"orderStatusText", "isPortalOrder", "hidePayOption"})
    public static void bindCardButton(TextView button, @Nullable HomeCardsModel.CardsData cardsData, boolean isPortalOrder, boolean hidePayOption) {
        if (isPortalOrder) {
            button.setText(button.getContext().getString(R.string.select));
        } else if (hidePayOption) {
            button.setVisibility(View.GONE);
        } else if (cardsData != null) {
            // Status level 2 counts as cancelled and hides the button; a null status counts as not
            // cancelled.
            boolean isCancelled = cardsData.getStatus() != null && cardsData.getStatus().getLevel() == 2;
            if (isCancelled) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                // For a visible button, pay online wins over reorder, which wins over track order.
                // For example, a card that can both pay and reorder shows the pay online label.
                if (cardsData.isShowPayButton()) {
                    button.setText(button.getContext().getString(R.string.pay_online));
                } else if (cardsData.isCanReorder())
                    button.setText(button.getContext().getString(R.string.btn_reorder));
                else button.setText(button.getContext().getString(R.string.track_order));
            }
        }
    }

    // Shows the detail timestamp as formatted by Commons.getPlacedText. If that call throws, the
    // exception is logged and the raw timestamp string is shown instead, so the view still gets
    // text. A null model changes nothing.
    @BindingAdapter(value = {"diagnosticsSchedule"})
    public static void bindDiagnosticsSchedule(TextView textView, @Nullable OrderDetailsModel orderDetailsModel) {
        if (orderDetailsModel != null) {
            try {
                textView.setText(Commons.getPlacedText(orderDetailsModel.getDetail().getTimestamp()));
            } catch (Exception e) {
                LogUtils.logError(e);
                textView.setText(orderDetailsModel.getDetail().getTimestamp());
            }
        }
    }

    @BindingAdapter(value = {"diagnosticsScheduleIcon"})
    public static void bindDiagnosticsScheduleIcon(ImageView imageView, @Nullable OrderDetailsModel orderDetailsModel) {
        // The whole lookup, including the chained getDetail and getStatus calls, sits in a
        // catch-all that only logs, so a failure leaves the image unchanged instead of failing the
        // bind.
        try {
            if (orderDetailsModel != null) {
                // Type 3 hides the icon. Levels 1, 2, 0 and 3 pick the process, cross, tick and
                // exclamation drawables, and any other level keeps the current image.
                if (orderDetailsModel.getType() == 3) {
                    imageView.setVisibility(View.GONE);
                } else {
                    int level = orderDetailsModel.getDetail().getStatus().getLevel();

                    if (level == 1) {
                        imageView.setImageResource(R.drawable.ic_process_order_history);
                    } else if (level == 2) {
                        imageView.setImageResource(R.drawable.ic_cross_order_history);
                    } else if (level == 0) {
                        imageView.setImageResource(R.drawable.ic_tick_order_history);
                    } else if (level == 3) {
                        imageView.setImageResource(R.drawable.ic_exclamation_order_history);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    // Uses the same portal and hidePayOption precedence as bindCardButton. With data, the button
    // appears only as Reorder, and only when the order can be reordered and the separately bound
    // level equals 3. Every other case with data hides it. The level comes from its own attribute,
    // not from cardsData.
    @BindingAdapter(value = {"orderDiagnosticsStatusText", "isPortalOrder", "hidePayOption", "level"})
    public static void bindDiagnosticsButton(TextView button, @Nullable OrderDetailsObject cardsData, boolean isPortalOrder, boolean hidePayOption,
                                             int level) {
        if (isPortalOrder) {
            button.setText(button.getContext().getString(R.string.select));
        } else if (hidePayOption) {
            button.setVisibility(View.GONE);
        } else if (cardsData != null) {
            if (cardsData.isCanReorder() && level == 3) {
                button.setVisibility(View.VISIBLE);
                button.setText(button.getContext().getString(R.string.btn_reorder));
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("orderPrice")
    public static void bindOrderValue(TextView orderValue, String price) {
        // Null, empty or exactly "0" hides the value. Strings such as "0.0" or "00" are still
        // shown.
        if (TextUtils.isEmpty(price) || price.equals("0")) orderValue.setVisibility(View.GONE);
        else {
            orderValue.setVisibility(View.VISIBLE);
            // Prefixes the rupee string resource with no space: "250" becomes that symbol followed
            // by 250.
            orderValue.setText(orderValue.getContext().getString(R.string.rupee) + price);
        }
    }


    @BindingAdapter("alpha")
    public static void setAlpha(View view, float alpha) {
        // The alpha is passed straight through without clamping.
        view.setAlpha(alpha);
    }

    @BindingAdapter("qpMaxValue")
    public static void setQpMaxValue(QuantityPicker quantityPicker, int maxValue) {
        // The maximum and the value have separate adapters, so each is applied on its own whenever
        // its expression changes.
        quantityPicker.setMaxValue(maxValue);
    }

    @BindingAdapter("qpValue")
    public static void setQpValue(QuantityPicker quantityPicker, int value) {
        quantityPicker.setValue(value);
    }

    // Margin attributes bound as floats, such as dimension resources, are rounded to the nearest
    // int: 10.6 becomes 11. The cast needs the parent to supply MarginLayoutParams, and
    // setLayoutParams is called again so the change triggers a new layout.
    @BindingAdapter("android:layout_marginStart")
    public static void setStartMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMarginStart(Math.round(value));
        view.setLayoutParams(layoutParams);
    }

    // Works like the start margin but for the end side. Start and end margins resolve against
    // layout direction, unlike the left and right values that setMargins writes.
    @BindingAdapter("android:layout_marginEnd")
    public static void setEndMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd(Math.round(value));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // setMargins replaces all four sides, so the other three are read back from the current
        // params to keep them, and only the top takes the rounded value.
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(value), layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setRightMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Uses the same read-back pattern as the top margin, so only the right side changes.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, Math.round(value), layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float value) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Uses the same pattern for the bottom: 8.4 rounds to 8 and the other three margins are
        // re-applied unchanged.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(value));
        view.setLayoutParams(layoutParams);
    }

    // The width is reset to MATCH_PARENT. It becomes a fixed dpToPx(200) only for a carousal item
    // while Commons reports the new PDP image carousal as off.
    @BindingAdapter("medicineImageWidth")
    public static void setMedicineImageWidth(View view, boolean carousal) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (carousal && !Commons.shouldShowNewImageCarousalInPdp()) {
            layoutParams.width = (int) Commons.dpToPx(200, view.getResources());
        }
    }

    @BindingAdapter("android:minHeight")
    public static void setMinHeight(View view, float height) {
        // The float is truncated, not rounded: 47.9 gives a minimum height of 47.
        view.setMinimumHeight((int) height);
    }

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float value) {
        // Only positive values apply. Zero and negatives, including the numeric MATCH_PARENT (-1)
        // and WRAP_CONTENT (-2), leave the current height, and fractions are truncated.
        if (value > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) value;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float value) {
        // Applies the same positive-only, truncating rule as layout_height, but to the width.
        if (value > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (int) value;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("android:maxLines")
    public static void setMaxLines(TextView view, int maxLines) {
        view.setMaxLines(maxLines);
    }

    @BindingAdapter({"layoutAlignParentBottom"})
    public static void setLayoutAlignParentBottom(View rootView, boolean alignParentBottom) {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            // Passing 0 as the rule's anchor removes ALIGN_PARENT_BOTTOM, so false clears a rule
            // set earlier.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, alignParentBottom ? RelativeLayout.TRUE : 0);
            rootView.setLayoutParams(layoutParams);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    @BindingAdapter({"notificationTitle"})
    public static void bindNotificationTitle(View rootView, PeNotification item) {
        TextView title = (TextView) rootView;
        // Starting from GONE keeps a row recycled from another notification from showing a stale
        // title.
        title.setVisibility(View.GONE);
        String titleValue = item.getTitle();
        String deepLinkUrl = item.getDeepLinkUrl();
        if (!TextUtils.isEmpty(titleValue) && (TextUtils.isEmpty(deepLinkUrl) || !deepLinkUrl.trim().
                startsWith("push.quavinor.clevertap://deeplink/medical_order?"))) {
            title.setVisibility(View.VISIBLE);
            title.setText(titleValue);
        }
    }

    // The counterpart of notificationTitle: the view is shown only for the medical_order deep-link
    // prefix. It falls back to the label_order_update string when the title is empty.
    @BindingAdapter({"notificationOrderTitle"})
    public static void bindNotificationOrderTitle(View rootView, PeNotification item) {
        TextView title = (TextView) rootView;
        title.setVisibility(View.GONE);
        String titleValue = item.getTitle();
        String deepLinkUrl = item.getDeepLinkUrl();
        if (!TextUtils.isEmpty(deepLinkUrl) && deepLinkUrl.trim().startsWith("push.quavinor.clevertap://deeplink/medical_order?")) {
            title.setVisibility(View.VISIBLE);
            title.setText(TextUtils.isEmpty(titleValue) ? rootView.getContext().getString(R.string.label_order_update) : titleValue);
        }
    }

    // Medical-order messages get unlimited lines and no ellipsis. Other messages are capped at 4
    // lines with a trailing ellipsis. Both settings are written whenever a message is shown, so a
    // recycled row doesn't keep the other case's limits. An empty message changes nothing,
    // including visibility.
    @BindingAdapter({"notificationMessage"})
    public static void bindNotificationMessage(View rootView, PeNotification item) {
        TextView message = (TextView) rootView;
        String messageValue = item.getMessage();
        String deepLinkUrl = item.getDeepLinkUrl();

        if (!TextUtils.isEmpty(messageValue)) {
            message.setVisibility(View.VISIBLE);
            message.setText(messageValue);
            if (!TextUtils.isEmpty(deepLinkUrl) && deepLinkUrl.trim().startsWith("push.quavinor.clevertap://deeplink/medical_order?")) {
                message.setMaxLines(Integer.MAX_VALUE);
                message.setEllipsize(null);
            } else {
                message.setMaxLines(4);
                message.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    @BindingAdapter({"notificationImage"})
    public static void bindNotificationImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Context context = imageView.getContext();
            // Returns early without touching visibility when the context is a destroyed
            // FragmentActivity, because Glide refuses to start a load for a destroyed activity.
            if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(imageView);
        } else imageView.setVisibility(View.GONE);
    }

    // Tries a remote image URL through Glide with a placeholder first, then a positive local icon
    // resource id, and otherwise hides the view. A null model also hides it.
    @BindingAdapter("pageIcon")
    public static void bindIcon(ImageView imageView, AccountsPageModel accountsPageModel) {
        if (accountsPageModel != null) {
            imageView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(accountsPageModel.getImageUrl())) {
                Glide.with(imageView.getContext()).load(accountsPageModel.getImageUrl())
                        .placeholder(R.drawable.image_place_holder).into(imageView);
            } else if (accountsPageModel.getIcon() > 0)
                imageView.setImageResource(accountsPageModel.getIcon());
            else imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter({"cityName"})
    public static void bindCityName(TextView cityName, String city) {
        // An empty city falls back to the selected city, if one is chosen yet. A saved pincode is
        // prefixed, giving "<pincode> <city>".
        if (TextUtils.isEmpty(city) && SelectedCityHelper.getInstance().getSelectedCity() != null) {
            city = SelectedCityHelper.getInstance().getSelectedCity().getName();
        }
        // The saved pincode is read when this adapter runs, so a later change to it shows up only
        // when the binding runs this adapter again.
        String userSelectedPinCode = PreferenceHelper.getString("user_selected_pincode");
        if (!TextUtils.isEmpty(userSelectedPinCode)) city = userSelectedPinCode + " " + city;
        cityName.setText(city);
    }

    // A source equal to "pathlab" yields the sample-pickup label. Otherwise the header is the
    // express or the plain delivery label, depending on the is_express_available preference.
    @BindingAdapter({"citySectionHeader"})
    public static void bindCitySectionHeader(TextView cityTitle, String source) {
        boolean expressDeliveryAvailable = PreferenceHelper.getBoolean("is_express_available");
        if (expressDeliveryAvailable) {
            if (!TextUtils.isEmpty(source) && source.equals("pathlab"))
                cityTitle.setText(R.string.sample_pickup_from);
            else cityTitle.setText(R.string.express_deliver_to);
        } else {
            cityTitle.setText(cityTitle.getContext()
                    .getString(!TextUtils.isEmpty(source) && source.equals("pathlab") ? R.string.sample_pickup_from :
                            R.string.deliver_to));
        }

    }

    // Empty or null HTML leaves the previous text in place rather than clearing it. The
    // one-argument Html.fromHtml is the reason for the deprecation suppression.
    @SuppressWarnings("deprecation")
    @BindingAdapter({"android:htmlText"})
    public static void setHtmlText(TextView textView, String htmlText) {
        if(!TextUtils.isEmpty(htmlText) ) {
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    // 0 picks the home icon, 1 the work icon, and any other id, including negatives, the other
    // icon.
    @BindingAdapter({"addressTypeIcon"})
    public static void bindAddressTypeIcon(ImageView imageView, int addressTypeId) {
        if (addressTypeId == 0)
            imageView.setImageResource(R.drawable.ic_address_home);
        else if (addressTypeId == 1)
            imageView.setImageResource(R.drawable.ic_address_work);
        else imageView.setImageResource(R.drawable.ic_address_other);
    }

    // This changes the weight, not the color. Selected text is bold and unselected text normal,
    // and the current typeface family is kept.
    @BindingAdapter({"selectedQuantityTextColor"})
    public static void bindSelectedQuantityTextColor(TextView qtyTextView, boolean selected) {
        if (selected)
            qtyTextView.setTypeface(qtyTextView.getTypeface(), Typeface.BOLD);
        else qtyTextView.setTypeface(qtyTextView.getTypeface(), Typeface.NORMAL);
    }

    @BindingAdapter({"cartNotes", "defaultImagePlaceHolder"})
    public static void bindCartNoteIconUrl(ImageView imageView, String cartNoteUrl, int defaultImagePlaceHolder) {
        final Context context = imageView.getContext();
        // Skips the load for a destroyed FragmentActivity. Otherwise the placeholder id is
        // installed as a default request option, so it shows while the note image loads.
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed())
            return;
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(defaultImagePlaceHolder))
                .load(cartNoteUrl)
                .into(imageView);
    }

    // PDFs get no load here, so the view keeps whatever image the layout or an earlier bind set.
    // Other items load their URL through BitmapUtils.
    @BindingAdapter("prescriptionIcon")
    public static void setPrescriptionIcon(ImageView imageView, ImageModel itemModel) {
        if (!itemModel.isPdf()) {
            BitmapUtils.setUrlImageUsingGlide(imageView.getContext(), itemModel.getUrl(), imageView, null);
        }
    }

    // Checked items get the selection-border drawable. Unchecked items get a flat semi_transparent
    // color that replaces any border.
    @BindingAdapter("imageModel")
    public static void setSelectUnselectBackground(RelativeLayout parentView, ImageModel imageModel) {
        if (imageModel.isChecked())
            parentView.setBackgroundResource(R.drawable.past_rx_selection_border);
        else
            parentView.setBackgroundColor(ContextCompat.getColor(parentView.getContext(), R.color.semi_transparent));
    }


    // Handles three states. With no code, it shows a prompt in the primary color on the
    // green/white background and sets the tag to true. With an applied code, it uses the red icon,
    // background and text. With a code present but not applied, it uses the green set. Both code
    // states set the tag to false, so the Boolean tag records whether the view shows the prompt
    // rather than a code.
    @BindingAdapter(value = {"promoCodeText", "isPromoApplied", "hasPromoConfigs"})
    public static void setPromoCodeCustomText(TextView tvPromoCodeText, String promoCode, boolean isPromoApplied, boolean addOffersSuffix) {
        int drawableId = 0;
        Drawable drawableEndIcon;
        int promoTextColor;

        // The builder starts with two spaces, so every label is indented, for example "  Apply
        // Coupon".
        SpannableStringBuilder ssb = new SpannableStringBuilder("  ");
        if (TextUtils.isEmpty(promoCode)) {
            if (addOffersSuffix) {
                // When offers are configured, coupon-strip variant 1 shows the combined label.
                // Otherwise a logged-out user (empty AUTHTOKEN) in login-option variant 0 sees the
                // login prompt with no icon, because drawableId stays 0. Everyone else gets Apply
                // Coupon with the primary icon.
                if (Commons.getCouponStripTextVariant() == 1) {
                    ssb.append("Apply Coupon / View Offers");
                    drawableId = R.drawable.ic_discount_coloured_icon_color_primary;
                } else if (Commons.getLoginOptionABVariant() == 0 && TextUtils.isEmpty(PreferenceHelper.
                        getString("AUTHTOKEN"))) {
                    ssb.append("Login to view offers");
                } else {
                    ssb.append("Apply Coupon");
                    drawableId = R.drawable.ic_discount_coloured_icon_color_primary;
                }
            } else {
                ssb.append("Apply Coupon");
                drawableId = R.drawable.ic_discount_coloured_icon_color_primary;
            }
            drawableEndIcon = ContextCompat.getDrawable(tvPromoCodeText.getContext(), R.drawable.rounded_corners_rectangle_green_white);
            promoTextColor = tvPromoCodeText.getResources().getColor(R.color.color_primary);
            tvPromoCodeText.setTag(true);
        } else {
            ssb.append(promoCode);
            if (isPromoApplied) {
                drawableId = R.drawable.ic_discount_coloured_icon_red;
                drawableEndIcon = ContextCompat.getDrawable(tvPromoCodeText.getContext(), R.drawable.rect_fill_red_and_border_rounded_corners_promo_code);
                promoTextColor = tvPromoCodeText.getResources().getColor(R.color._f76b6d);
            } else {
                drawableId = R.drawable.ic_discount_coloured_icon;
                drawableEndIcon = ContextCompat.getDrawable(tvPromoCodeText.getContext(), R.drawable.rect_fill_green_and_border_rounded_corners);
                promoTextColor = tvPromoCodeText.getResources().getColor(R.color._3ec29e);
            }
            tvPromoCodeText.setTag(false);
        }

        // Only the start slot gets an icon. Passing 0 for the other slots clears any top, end or
        // bottom drawable left on the view, and a start id of 0 clears that slot too.
        tvPromoCodeText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        tvPromoCodeText.setBackground(drawableEndIcon);
        tvPromoCodeText.setTextColor(promoTextColor);
        tvPromoCodeText.setText(ssb);
    }

    // Shows Remove only when a user profile exists and the bound string is non-empty. The tag is
    // reset to null each time the button is shown.
    @BindingAdapter(value = {"setPromoCodeRemoveBtnText", "isApplied"})
    public static void setPromoCodeRemoveButtonText(TextView tvPromoCodeText, String isApplied) {
        if (ProfileHelper.getInstance().getUserProfile() != null && !TextUtils.isEmpty(isApplied)) {
            tvPromoCodeText.setVisibility(View.VISIBLE);
            tvPromoCodeText.setText(tvPromoCodeText.getContext().getString(R.string.btn_remove));
            tvPromoCodeText.setTag(null);
        } else {
            tvPromoCodeText.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"isExpanded"})
    public static void setExpanded(ImageView imageView, boolean isExpanded) {
        imageView.setImageResource(isExpanded ? R.drawable.ic_green_filled_up_arrow : R.drawable.ic_green_arrow_down_transparent);
    }

    // Picks one of six backgrounds. The promo flag selects the tinted or the white family, then
    // the top border wins over the bottom border, and neither flag gives the plain rectangle. For
    // example, a promo with both flags set still gets only the rounded-top shape.
    @BindingAdapter(value = {"isPromoApplied", "isTopBorder", "isBottomBorder"})
    public static void setAdditionalInfoBackground(View parentView, boolean isPromo, boolean isTopBorder, boolean isBottomBorder) {
        if (isPromo) {
            if (isTopBorder) {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rounded_top_f2fff8));
            } else if (isBottomBorder) {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rounded_bottom_f2fff8));
            } else {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rectangle_f2fff8));
            }
        } else {
            if (isTopBorder) {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rounded_top_white));
            } else if (isBottomBorder) {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rounded_bottom_white));
            } else {
                parentView.setBackground(ContextCompat.getDrawable(parentView.getContext(), R.drawable.shape_rectangle_white));
            }
        }
    }

    @BindingAdapter("commonGenericProductTitle")
    public static void setCommonGenericProductTitleName(TextView tvTitle, boolean isGeneric) {
        tvTitle.setText(Commons.getCommonGenericProductTitle(tvTitle.getContext(), isGeneric));
    }

    @BindingAdapter("textSelection")
    public static void bindTextSelection(EditText description, Integer position) {
        // A null position leaves the cursor where it is. A position beyond the text length makes
        // EditText.setSelection throw IndexOutOfBoundsException.
        if (position != null) {
            description.setSelection(position);
        }
    }

    // Sets the drawable as the background, not as the image source. The choice compares the tab
    // with the medicine and OTC order-type values, and any other value falls to the mixed-bag
    // drawable.
    @BindingAdapter("bindSrcCompat")
    public static void bindSrcCompat(ImageView imageView, int currentTab) {
        Context context = imageView.getContext();
        if (currentTab == BagContentType.ORDER_TYPE_MEDICINE.getValue()) {
            imageView.setBackground(context.getDrawable(R.drawable.ic_medicine));
        } else if (currentTab == BagContentType.ORDER_TYPE_OTC.getValue()) {
            imageView.setBackground(context.getDrawable(R.drawable.ic_otc_vector));
        } else {
            imageView.setBackground(context.getDrawable(R.drawable.ic_mixed_bag));
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"glideSrc", "defaultGlide"})
    public static void bindImageUrlWithPlaceHolder(View v, String url, int placeHolder) {
        Context context = v.getContext();
        if (context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed())
            return;
        // The placeholder goes into the default options only when it is positive, and centerInside
        // is added there too. The request-level error and placeholder calls that follow pass the
        // raw id even when it is 0.
        RequestOptions requestOptions = new RequestOptions();
        if (placeHolder > 0) {
            requestOptions.placeholder(placeHolder);
        }
        requestOptions.centerInside();
        ImageView imageView = (ImageView) v;
        Glide.with(context).applyDefaultRequestOptions(requestOptions).load(url).error(placeHolder)
                .placeholder(placeHolder).into(imageView);
    }

    // Uses the same destroyed-activity guard as glideSrc, but instead of centerInside it applies
    // RoundedCorners(16). Glide takes that radius in pixels, so the visible rounding varies with
    // screen density.
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"glideSrcWithRadius", "defaultGlide"})
    public static void bindImageUrlWithPlaceHolderWithRadius(View v, String url, int placeHolder) {
        Context context = v.getContext();
        if ((context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()))
            return;
        BaseRequestOptions requestOptions = new RequestOptions();
        if (placeHolder > 0) {
            requestOptions = requestOptions.placeholder(placeHolder);
        }
        ImageView imageView = (ImageView) v;
        Glide.with(context).load(url).error(placeHolder)
                .apply(requestOptions)
                .transform(new RoundedCorners(16))
                .placeholder(placeHolder).into(imageView);
    }

    // URLs ending in ".svg" load as a PictureDrawable through GlideApp, with the fixed
    // ic_placeholder and an SvgSoftwareLayerSetter listener. The bound placeholder and
    // centerInside aren't used on that path. The check is case-sensitive and applies to the whole
    // string, so ".SVG" or ".svg?x=1" take the bitmap path. An empty or null URL starts no load.
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"glideSrc", "defaultGlide"})
    public static void bindImageUrlWithPlaceHolderSvg(View v, String url, int placeHolder) {
        Context context = v.getContext();
        if ((context instanceof FragmentActivity && ((FragmentActivity) context).isDestroyed()))
            return;
        RequestOptions requestOptions = new RequestOptions();
        if (placeHolder > 0) {
            requestOptions.placeholder(placeHolder);
        }
        requestOptions.centerInside();
        ImageView imageView = (ImageView) v;
        if (!TextUtils.isEmpty(url)) {
            if (url.endsWith(".svg")) {
                GlideApp.with(context)
                        .as(PictureDrawable.class)
                        .placeholder(R.drawable.ic_placeholder)
                        .listener(new SvgSoftwareLayerSetter())
                        .load(Uri.parse(url))
                        .into(imageView);
            } else {
                Glide.with(context).applyDefaultRequestOptions(requestOptions).load(url).error(placeHolder)
                        .placeholder(placeHolder).into(imageView);
            }
        }
    }

    // Runs the text through Commons.getHtmlConvertedText with the placeholders, then renders the
    // result as HTML. Empty input leaves the view's text as is.
    @BindingAdapter(value = {"android:htmlText", "placeHolders"})
    public static void setHtmlTextWithPlaceHolders(TextView textView, String htmlText, List<String> placeHolders) {
        if (!TextUtils.isEmpty(htmlText)) {
            htmlText = Commons.getHtmlConvertedText(htmlText, placeHolders);
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    // Fills each %s of the text, in order, with the matching placeholder.
    public static void setTextWithPlaceHolders(TextView textView, String text, List<String> placeHolders) {
        if (text != null && placeHolders != null) {
            for (String placeHolder : placeHolders) {
                // quoteReplacement keeps "$" and backslashes in a value literal, and
                // String.valueOf turns a null entry into "null". Extra placeholders beyond the
                // number of %s markers change nothing: "%s of %s" with [1, 5, 9] gives "1 of 5".
                text = text.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(String.valueOf(placeHolder)));
            }
        }
        // A null text or list still reaches setText, so the raw text is shown, and a null text
        // clears the view.
        textView.setText(text);
    }

    // Only ORDER_PRICE_BURN is special-cased. An ImageView gets the burn icon or else the change
    // icon, and a RelativeLayout gets the matching tinted background. The bound string must equal
    // the enum constant's toString exactly. Empty types and other view types are left unchanged.
    @BindingAdapter({"ctaDisclaimerType"})
    public static void setBillDetailsPriceDisclaimer(View view, String priceType) {
        if (!TextUtils.isEmpty(priceType)) {
            if (view instanceof ImageView)
                ((ImageView) view).setImageResource(priceType.equals(CtaDetailsTypes.ORDER_PRICE_BURN.toString()) ? R.drawable.ic_price_burn : R.drawable.ic_price_change);
            else if (view instanceof RelativeLayout)
                view.setBackgroundResource(priceType.equals(CtaDetailsTypes.ORDER_PRICE_BURN.toString()) ? R.drawable.shape_rectangle_rounded_e0ffee_6dp : R.drawable.shape_rectangle_rounded_f4f7fb_6dp);
        }
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter("priceFluctuationJourneyList")
    public static void setPriceFluctuationJourney(LinearLayout container, List<PriceFluctuationResponse.PriceFluctuationJourney> priceFluctuationJourneyList) {
        // Rebuilds the container from scratch on every bind, so rows never accumulate.
        container.removeAllViews();
        if (priceFluctuationJourneyList != null && priceFluctuationJourneyList.size() > 0) {
            for (int i = 0; i < priceFluctuationJourneyList.size(); i++) {
                PriceFluctuationResponse.PriceFluctuationJourney journey = priceFluctuationJourneyList.get(i);
                if (!TextUtils.isEmpty(journey.getTitle())) {
                    // Rows are inflated with a null parent and attachToRoot false, so the row's
                    // root layout attributes from XML aren't applied. addView then gives the row
                    // the container's default params.
                    RowPriceFluctuationJourneyBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.row_price_fluctuation_journey, null, false);
                    itemBinding.setPriceFluctuationRow(journey);
                    // Every row except the one at the final list index shows the side view: three
                    // entries give true, true, false.
                    itemBinding.setShouldShowSideView(i != priceFluctuationJourneyList.size() - 1);
                    container.addView(itemBinding.getRoot());
                }
            }
        }
    }

    @BindingAdapter("priceFluctuationDifferencesList")
    public static void setPriceFluctuationDifferences(LinearLayout container, List<PriceFluctuationResponse.PriceFluctuationDifferences> priceFluctuationJourneyList) {
        // Uses the same rebuild pattern for the differences. Each non-empty text becomes a
        // bulleted row with full width, a dpToPx(10) top margin and 12sp text, and empty texts are
        // skipped.
        container.removeAllViews();
        if (priceFluctuationJourneyList != null && priceFluctuationJourneyList.size() > 0) {
            for (int i = 0; i < priceFluctuationJourneyList.size(); i++) {
                PriceFluctuationResponse.PriceFluctuationDifferences difference = priceFluctuationJourneyList.get(i);
                if (!TextUtils.isEmpty(difference.getText())) {
                    RowBulletedTextviewBinding textviewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.row_bulleted_textview, null, false);
                    textviewBinding.setContentText(difference.getText());
                    textviewBinding.setShowBullet(true);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = (int) Commons.dpToPx(10, container.getResources());
                    textviewBinding.clRoot.setLayoutParams(lp);
                    textviewBinding.tvContent.setTextSize(12f);
                    container.addView(textviewBinding.getRoot());
                }
            }
        }
    }

    /*Diagnostics Bindings*/

    @BindingAdapter("paymentDetails")
    public static void bindPaymentDetails(LinearLayout container, PaymentInfo paymentInfo) {
        // Rebuilds the payment rows. Each non-null mode gets one layout_payment_choice row showing
        // its name, its amount (an empty string when missing) and its logo through
        // DiagnosticsBindings.loadImage. Null entries add no row.
        container.removeAllViews();
        if (paymentInfo != null && paymentInfo.getPaymentModes() != null && !paymentInfo.getPaymentModes().isEmpty()) {
            ArrayList<PaymentModes> paymentModesArrayList = paymentInfo.getPaymentModes();
            for (int index = 0; index < paymentModesArrayList.size(); index++) {
                PaymentModes paymentMode = paymentModesArrayList.get(index);
                LayoutPaymentChoiceBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        R.layout.layout_payment_choice, null, false);
                if (paymentMode != null) {
                    itemBinding.tvPaymentChoice.setText(TextUtils.isEmpty(paymentMode.getModeName()) ? "" : paymentMode.getModeName());
                    itemBinding.tvPaymentAmount.setText(TextUtils.isEmpty(paymentMode.getAmount()) ? "" : paymentMode.getAmount());
                    DiagnosticsBindings.loadImage(itemBinding.ivLogo, paymentMode.getImageUrl());
                    container.addView(itemBinding.getRoot());
                }
            }
        }
    }

    // Reads the search hint from Firebase Remote Config and falls back to the
    // search_medicine_or_health string when the remote value is empty. This isn't a binding
    // adapter, and it goes through the static application instance, which must already be set.
    public static String getSearchMedicinePlaceholder() {
        String placeHolderTxt = QuaviNor.instance.getFirebaseRemoteConfig().getString
                ("medicine_search_placeholder");
        if (TextUtils.isEmpty(placeHolderTxt)) {
            placeHolderTxt = QuaviNor.instance.getString(R.string.search_medicine_or_health);
        }
        return placeHolderTxt;
    }

    // The suffix comes from Remote Config and gets an "s" for counts above 1. For example, 0 or a
    // negative count gives empty text, 1 gives "1 suffix", 7 gives "7 suffixs" and 250 gives "100+
    // suffixs".
    @BindingAdapter(value = {"variantCount"})
    public static void setSearchListvariantCount(TextView searchListSearchTxt, int variantCount) {
        StringBuilder searchResultsTxt = new StringBuilder();
        searchResultsTxt.append(QuaviNor.instance.getFirebaseRemoteConfig().getString("search_results_suffix"));
        if (variantCount > 1) {
            searchResultsTxt.append("s");
        }

        // counts above 100 are shown as "100+"
        searchListSearchTxt.setText(variantCount > 0 ? (variantCount > 100) ?
                "100+ " + searchResultsTxt : variantCount + " " + searchResultsTxt :
                "");
    }

    // Entity types that Commons.isSearchableResultEntityType accepts get the search icon at the
    // end; the rest get the right arrow. Start, top and bottom drawables are cleared.
    @BindingAdapter("entityTypeSearch")
    public static void entityTypeSearch(TextView textView, int entityType) {
        Drawable right = Commons.isSearchableResultEntityType(entityType) ?
                ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_search_universal_typehead) :
                ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_right_arrow_universal_typehead);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }

    // Uses the same icon choice as entityTypeSearch, but sets it as the image instead of a
    // compound drawable.
    @BindingAdapter("entityItemTypeSearch")
    public static void entityItemTypeSearch(ImageView imageView, int entityType) {
        Drawable right = Commons.isSearchableResultEntityType(entityType) ?
                ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_search_universal_typehead) :
                ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_right_arrow_universal_typehead);
        imageView.setImageDrawable(right);
    }

    // Only the corner card type varies with the wallet state: expired gets its own border, a new
    // user the gradient, and every other state the white rounded border. Any other card type gets
    // a flat color.
    @BindingAdapter({"backgroundColor", "cardType"})
    public static void lpCardBackground(View view, int cardType, int lpWalletState) {
        Context context = view.getContext();
        if (cardType == LoyaltyProgramCardView.LpCardType.CARD_TYPE_CORNER.getValue()) {
            if (lpWalletState == LoyaltyProgramCardView.LpUserStatus.EXPIRED.getValue()) {
                //Card In Expired State
                view.setBackground(context.getResources().getDrawable(R.drawable.border_purple_lp_expired_bg));
            } else if (lpWalletState == LoyaltyProgramCardView.LpUserStatus.NEW_USER.getValue()) {
                // Card in New Users State
                view.setBackground(context.getResources().getDrawable(R.drawable.lp_new_user_gradient_bg));
            } else {
                //Card In redeem available state and any other state
                view.setBackground(context.getResources().getDrawable(R.drawable.border_rounded_white_9181e4_rounded));
            }
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color._8573e1));
        }
    }

    @BindingAdapter("displayTagLine")
    public static void displayTagLineItem(LinearLayout container, LPCardData lpCardData) {
        TextViewOpenSansBold mtvTagLineCta = container.findViewById(R.id.tv_know_more);
        ImageView mIvMoreArrow = container.findViewById(R.id.iv_know_more_chevron);
        if (lpCardData != null) {
            String tagLineCTAText = lpCardData.getTaglineCTA();
            int userStatus = lpCardData.getUserStatus();
            if (!TextUtils.isEmpty(tagLineCTAText)
                    && (userStatus == LoyaltyProgramCardView.LpUserStatus.OPTED_IN.getValue()
                    || userStatus == LoyaltyProgramCardView.LpUserStatus.PENDING.getValue()
                    || userStatus == LoyaltyProgramCardView.LpUserStatus.ENROLLED.getValue())) {
                mtvTagLineCta.setVisibility(View.VISIBLE);
                mIvMoreArrow.setVisibility(View.VISIBLE);
                mtvTagLineCta.setText(tagLineCTAText);
            } else {
                mtvTagLineCta.setVisibility(View.GONE);
                mIvMoreArrow.setVisibility(View.GONE);
            }
        } else {
            mtvTagLineCta.setVisibility(View.GONE);
            mIvMoreArrow.setVisibility(View.GONE);
        }
    }

    // Collapsed rows get the purple rounded border, with padding of dpToPx(10) horizontally and
    // dpToPx(6) vertically. Expanded rows become transparent with dpToPx(2) padding on all sides.
    @BindingAdapter("lpRowBackground")
    public static void lpRowBackground(View view, boolean isExpanded) {
        Context context = view.getContext();
        final int paddingExpandedState = (int) Commons.dpToPx(10, context.getResources());
        final int paddingDefaultState = (int) Commons.dpToPx(6, context.getResources());
        final int paddingExpanded = (int) Commons.dpToPx(2, context.getResources());
        if (!isExpanded) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_rect_purple_rounded_borders));
            view.setPadding(paddingExpandedState, paddingDefaultState, paddingExpandedState, paddingDefaultState);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            view.setPadding(paddingExpanded, paddingExpanded, paddingExpanded, paddingExpanded);
        }
    }

    // Sets a new CashBackAdapter only when the description list is non-empty. Null or empty data
    // leaves any earlier adapter in place.
    @BindingAdapter({"setCashBack", "isLpHomeUseCase", "isShowLineSpace"})
    public static void setCashBackData(LinearListView cashBackView, CashbackModel cashbackModel, boolean isLpHomeUseCase, boolean isShowLineSpace) {
        if (cashbackModel != null && cashbackModel.getDesc() != null && !cashbackModel.getDesc().isEmpty())
            cashBackView.setRecyclerAdapter(new CashBackAdapter(cashbackModel.getDesc(), isLpHomeUseCase, isShowLineSpace));
    }

    // Behaves the same as android:htmlText under a separate attribute name: empty input keeps the
    // old text.
    @SuppressWarnings("deprecation")
    @BindingAdapter({"android:htmlTextWithoutPlaceHolder"})
    public static void setHtmlTextWithoutPlaceholder(TextView textView, String htmlText) {
        if (!TextUtils.isEmpty(htmlText)) {
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    // Prefixes the rupee string unless the value already contains it. "50" shows the symbol
    // followed by 50, and a value that already holds the symbol is set unchanged. Empty or null is
    // also set directly.
    @BindingAdapter("setCashBackValue")
    public static void setCashBackValueText(TextView textView, String value) {
        if(!TextUtils.isEmpty(value) && !value.contains(textView.getContext().getString(R.string.rupee))) {
            textView.setText(R.string.rupee);
            textView.append(value);
        } else {
            textView.setText(value);
        }
    }

    // Type 1 with a non-empty label shows just that label. Otherwise the date and time are joined
    // with a comma only when both exist: date "D" and time "T" give "D, T", and time alone gives
    // "T". A null Edd leaves the text unchanged.
    @BindingAdapter("eddForOrder")
    public static void setDisplayEdd(TextView eddTextView, Edd edd) {
        if (edd != null) {
            StringBuilder bufferedString = new StringBuilder();
            if(edd.getEddType() == 1 && !TextUtils.isEmpty(edd.getEddDisplayLabel())) {
                bufferedString.append(edd.getEddDisplayLabel());
            } else {
                if (!TextUtils.isEmpty(edd.getEddDate())) {
                    bufferedString.append(edd.getEddDate());
                }
                if (!TextUtils.isEmpty(edd.getEddTime())) {
                    // TextUtils.isEmpty takes the StringBuilder as a CharSequence, so the
                    // separator is added only when a date was already written.
                    bufferedString.append(TextUtils.isEmpty(bufferedString) ? "" : ", ");
                    bufferedString.append(edd.getEddTime());
                }
            }
            eddTextView.setText(bufferedString.toString());
        }
    }

    // Each non-null bind resets padding, text color and background, then shows the Edd label or
    // the delivery_by fallback. A null Edd hides the view, and this method never sets it VISIBLE
    // again.
    @BindingAdapter("deliveryEdd")
    public static void setDisplayDelivery(TextView deliveryText, Edd edd) {
        if (edd != null) {
            deliveryText.setPadding(0, 0, 0, 0);
            deliveryText.setTextColor(ContextCompat.getColor(deliveryText.getContext(), R.color.color_header_text));
            deliveryText.setBackgroundResource(0);
            if (!TextUtils.isEmpty(edd.getLabel())) {
                deliveryText.setText(edd.getLabel());
            }else{
                deliveryText.setText(R.string.delivery_by);
            }
        } else {
            deliveryText.setVisibility(View.GONE);
        }
    }

    // Rebuilds every tab, calling removeAllTabs first so rebinding doesn't duplicate them. Each
    // tab gets a layout_custom_tab_flip view with a title, an optional subtitle and a count badge.
    // hideSubtitle decides whether a missing subtitle is GONE or INVISIBLE, which keeps its space.
    // A null or empty list hides the whole TabLayout.
    @BindingAdapter({"tabItems", "hideSubtitle"})
    public static void setTitles(TabLayout tabLayout, ArrayList<TabsData> tabItems, Boolean hideSubTitle) {
        if (tabItems != null && !tabItems.isEmpty()) {
            tabLayout.removeAllTabs();
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setBackgroundColor(tabLayout.getResources().getColor(R.color._f4f7fb));
            tabLayout.setSelectedTabIndicatorColor(tabLayout.getResources().getColor(R.color.color_primary));
            for (TabsData titles : tabItems) {
                LayoutCustomTabFlipBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(tabLayout.getContext()), R.layout.layout_custom_tab_flip, null, false);
                itemBinding.tvTitle.setText(titles.getTitle());
                // The title takes the TabLayout's tab text ColorStateList, so its color can change
                // with the view's selected state.
                itemBinding.tvTitle.setTextColor(tabLayout.getTabTextColors());
                if (!TextUtils.isEmpty(titles.getSubTitle())) {
                    itemBinding.tvSubtitle.setText(titles.getSubTitle());
                    itemBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    // A subtitle keeps its XML compound drawables unless the tab turns off the
                    // savings thumbnail, in which case all relative drawables are cleared.
                    if (!titles.getShouldShowSavingsThumbnailInTab()) {
                        itemBinding.tvSubtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    itemBinding.tvSubtitle.setVisibility(hideSubTitle ? View.GONE : View.INVISIBLE);
                }
                // The badge appears only for positive counts, with a new drawable per tab. A zero
                // count leaves the badge as inflated.
                if (titles.getCount() > 0) {
                    itemBinding.tvCount.setText(String.valueOf(titles.getCount()));
                    itemBinding.tvCount.setBackgroundDrawable(getDynamicTabDrawable(tabLayout));
                    itemBinding.tvCount.setVisibility(View.VISIBLE);
                }
                tabLayout.addTab(tabLayout.newTab().setCustomView(itemBinding.getRoot()));
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    // Builds a rectangle filled with the tab text ColorStateList and a dpToPx(4) corner radius.
    // Each call returns a new instance, so badges don't share drawable state.
    public static Drawable getDynamicTabDrawable(@NonNull TabLayout tabLayout) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(tabLayout.getTabTextColors());
        shape.setCornerRadius(Commons.dpToPx(4, tabLayout.getResources()));
        return shape;
    }

    @SuppressWarnings("deprecation")
    @BindingAdapter("setTitle")
    public static void setTitleInSearchResult(TextView title, GenericItemModel item) {
        // When both match text and subtitle are present, shows the name, the space string and the
        // subtitle, with the subtitle part styled by FontSize12Appearance. The match text serves
        // only as a presence check. A null item changes nothing.
        if(item != null) {
            if (!TextUtils.isEmpty(item.getMatchText()) && !TextUtils.isEmpty(item.getSubtitleText())) {
                String mainString = item.getName() + title.getContext().getString(R.string.space) + item.getSubtitleText();
                Spannable matchString = new SpannableString(mainString);
                // The span starts at the name's length plus 1, which requires R.string.space to be
                // one character. With the name "Abc", the span runs from index 4 to the end.
                matchString.setSpan(new TextAppearanceSpan(title.getContext(), R.style.FontSize12Appearance),
                        item.getName().length() + 1, mainString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                title.setText(matchString);
            } else {
                title.setText(item.getName());
            }
        }
    }

    @BindingAdapter("ratioPercent")
    public static void bindConstraintDimensionRatio(View v, String ratio) {
        // Writes the string straight into ConstraintLayout's dimensionRatio, for example "16:9" or
        // "H,1:1". The view must sit directly in a ConstraintLayout, or the cast throws.
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        layoutParams.dimensionRatio = ratio;
        v.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"topBanners", "coupleWellness"})
    public static void bindBannerImage(ImageView bannerIv, TopBanners topBanners, boolean isCoupleWellness) {
        BitmapUtils.setBannerImageUsingGlideAndDam(bannerIv, topBanners, isCoupleWellness);
    }

    @BindingAdapter("android:layout_goneMarginTop")
    public static void setGoneMarginTop(View v, float topMargin) {
        // Sets the top margin ConstraintLayout uses when the view's top target is GONE. The float
        // is truncated, and the view needs ConstraintLayout params.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        layoutParams.goneTopMargin = (int) topMargin;
        v.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"pageSource", "enableCarousel", "medicineUseCaseVariant"})
    public static void drawSafetyLayout(SafetyCallOutView safetyView, String pageSource, boolean enableCarousel, boolean useCaseVariant) {
        // Does nothing when the view is null or the medicine use-case variant flag is set. The
        // carousel flag and page source are stored on the view before any config is read.
        if (safetyView != null && !useCaseVariant) {
            safetyView.setCarouselEnabled(enableCarousel);
            safetyView.setPageSource(pageSource);
            try {
                Gson gson = new Gson();
                // Reads the safety_callout_config JSON and needs a "pageSource_callout" entry, so
                // page source "pdp" needs the key "pdp_callout". A missing config or entry hides
                // the view, as does any parse exception caught below.
                JSONObject configObject = Commons.getFirebaseObjectForKey("safety_callout_config");
                String cardObjectKey = pageSource + "_callout";
                if (configObject != null && configObject.has(cardObjectKey)) {
                    // The image carousel is parsed only when carousels are enabled and the config
                    // has the carousel key. It is set before drawSafetyLayout runs, so the draw
                    // step sees it.
                    if (enableCarousel && configObject.has("safety_images_carousal")) {
                        SafetyImageCarousel imageCarousel = gson.fromJson(configObject.getJSONObject("safety_images_carousal").toString(),
                                SafetyImageCarousel.class);
                        safetyView.setSafetyImageCarousel(imageCarousel);
                    }
                    SafetyCardModel safetyCardModel = gson.fromJson(configObject.getJSONObject(cardObjectKey).toString(), SafetyCardModel.class);
                    safetyView.setSafetyCardModel(safetyCardModel);
                    safetyView.drawSafetyLayout();
                } else {
                    safetyView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUtils.logError(e);
                safetyView.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("plusPrice")
    public static void bindLayoutWeight(View view, float layoutWeight) {
        // The float is used as a LinearLayout weight: 0 hides the view, and any other value shows
        // it with that weight, which requires LinearLayout params.
        if (layoutWeight == 0f) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = layoutWeight;
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("suggestedOfferColor")
    public static void bindColor(View view, String cashColor) {
        // An empty color returns without touching the background.
        if (TextUtils.isEmpty(cashColor)) return;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else; nothing here catches it.
        shape.setColor(Color.parseColor(cashColor));
        shape.setCornerRadius(Commons.dpToPx(2, view.getContext().getResources()));
        view.setBackground(shape);
    }

    @BindingAdapter({"ratingStars", "starCount", "small"})
    public static void bindRatingStarts(LinearLayout starsContainer, float rating, int starCount, boolean small) {
        // A star count of 0 means 5. The stars are rebuilt on every bind after removeAllViews.
        if (starCount == 0) {
            starCount = 5;
        }
        starsContainer.removeAllViews();
        for (int index = 0; index < starCount; index++) {
            ImageView starImageView = new ImageView(starsContainer.getContext());
            // addView with a width and height installs LinearLayout params. They are read back to
            // add an equal margin on all sides: 14x13 with a margin of 2 when small, 21x20 with a
            // margin of 3 otherwise, all through dpToPx.
            starsContainer.addView(starImageView,
                    (int) Commons.dpToPx(small ? 14 : 21, starsContainer.getContext().getResources()),
                    (int) Commons.dpToPx(small ? 13 : 20, starsContainer.getContext().getResources()));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) starImageView.getLayoutParams();
            int horizontalMargin = (int) Commons.dpToPx(small ? 2 : 3, starsContainer.getContext().getResources());
            layoutParams.setMargins(horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin);
            starImageView.setLayoutParams(layoutParams);
            // Each star compares what remains of the rating: above 0.5 is full, above 0 is half,
            // else empty. A rating of 3.4 gives full, full, full, half (0.4), empty (-0.6), and
            // 2.5 gives full, full, half.
            Drawable drawable = rating > 0.5 ? ContextCompat.getDrawable(starsContainer.getContext(), R.drawable.ic_star_fill) : rating > 0.0 ?
                    ContextCompat.getDrawable(starsContainer.getContext(), R.drawable.ic_star_half_fill) :
                    ContextCompat.getDrawable(starsContainer.getContext(), R.drawable.ic_star_no_fill);
            // The decrement after each star shifts the rating, so the next star compares against
            // what is left.
            rating--;
            starImageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("shouldMatchCarousalHeight")
    public static void setCarousalDimensions(FrameLayout container, boolean useCaseVariant) {
        // When Commons reports the new PDP carousal as on, the background is cleared with resource
        // 0. Otherwise the variant flag picks between the two bordered drawables.
        container.setBackgroundResource(Commons.shouldShowNewImageCarousalInPdp() ? 0 :
                useCaseVariant ? R.drawable.rect_grey_border_white_fill_corner_radius : R.drawable.popular_city_grid_drawable);
    }

    @BindingAdapter("carousalEnabled")
    public static void setCarousalShareIcon(ImageView shareIv, boolean enableCarousal) {
        // The share icon shows only when both the bound carousal flag and the new-carousal flag
        // from Commons are off.
        if (!enableCarousal && !Commons.shouldShowNewImageCarousalInPdp()) {
            shareIv.setVisibility(View.VISIBLE);
        } else {
            shareIv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"applied", "appliedPromoCode"})
    public static void setPromoCodeExpiryText(TextView tvPromoExpiry, PromoCodeItem currentPromocode, PromoCodeItem appliedPromoCode) {
        // Uses the applied promo code. A non-empty expiry is shown in the _8897a2 color; a null
        // code or empty expiry hides the view.
        if (appliedPromoCode != null) {
            if (!TextUtils.isEmpty(appliedPromoCode.getExpiry())) {
                tvPromoExpiry.setVisibility(View.VISIBLE);
                tvPromoExpiry.setText(appliedPromoCode.getExpiry());
                tvPromoExpiry.setTextColor(ContextCompat.getColor(tvPromoExpiry.getContext(), R.color._8897a2));
            } else {
                tvPromoExpiry.setVisibility(View.GONE);
            }
        } else {
            tvPromoExpiry.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("mlorderDate")
    public static void bindMLOrderDate(TextView tvOrderDate, String orderDate) {
        // Formats the placed_on string and the date with one space between them. An empty or null
        // date hides the view.
        if (!TextUtils.isEmpty(orderDate)) {
            tvOrderDate.setVisibility(View.VISIBLE);
            tvOrderDate.setText(String.format("%s %s", tvOrderDate.getContext().getString(R.string.placed_on), orderDate));
        } else {
            tvOrderDate.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("lottieDrawable")
    public static void bindLpImageProperty(ImageView imageView, int state) {
        Drawable drawable;
        // New or pending users get the group image. Enrolled users get the wallet image once
        // ProfileHelper's current profile reports a delivered order, and the offer image before
        // that. Opted-in users get the offer image, expired users the expired image, and any other
        // state the group image.
        if (state == LoyaltyProgramCardView.LpUserStatus.NEW_USER.getValue() ||
                state == LoyaltyProgramCardView.LpUserStatus.PENDING.getValue()) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_group_img);
        } else if (state == LoyaltyProgramCardView.LpUserStatus.ENROLLED.getValue()) {
            // check if user has a delivered order or not
            boolean haveOrder = ProfileHelper.getInstance().getUserProfile().isHasDeliveredOrder();
            if (!haveOrder) {
                drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_offer_img);
            } else {
                drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_wallet_img);
            }
        } else if (state == LoyaltyProgramCardView.LpUserStatus.OPTED_IN.getValue()) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_offer_img);
        } else if (state == LoyaltyProgramCardView.LpUserStatus.EXPIRED.getValue()) {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_expired_image);
        } else {
            drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.lp_group_img);
        }
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("showDotsAnimation")
    public static void bindDancingDotsProgress(LottieAnimationView animationView, boolean show) {
        try {
            // When show is true, each bind sets merge paths, hardware rendering and view bounds,
            // then loads the dancing_dots.json asset and plays it. False only cancels the
            // animation. Any exception is logged and swallowed.
            if (show) {
                animationView.enableMergePathsForKitKatAndAbove(true);
                animationView.setRenderMode(RenderMode.HARDWARE);
                animationView.setAdjustViewBounds(true);
                animationView.setAnimation("dancing_dots.json");
                animationView.playAnimation();
            } else {
                animationView.cancelAnimation();
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @BindingAdapter(value = {"isGuaranteedSavings", "savingsInfoStripText"})
    public static void bindSavingsStripText(
            TextView textView,
            boolean isGuaranteedSavings,
            String savingsStripText) {
        // Guaranteed savings win with a fixed string, replacing any strip text.
        if (isGuaranteedSavings) {
            textView.setText(R.string.guaranteed_delivery);
        } else if (!TextUtils.isEmpty(savingsStripText)) {
            // The value from Commons.extractNumericValue is searched as its integer part, so 40.5
            // looks for "40". For "Save 40 today", the AbsoluteSizeSpan of _12sp covers "40
            // today". A value of 0 or less sets no text at all.
            float savings = Commons.extractNumericValue(savingsStripText);
            if (savings > 0) {
                int start = savingsStripText.indexOf(String.valueOf((int) savings));
                SpannableString ss = new SpannableString(savingsStripText);
                ss.setSpan(new AbsoluteSizeSpan(textView.getContext().getResources().getDimensionPixelSize(R.dimen._12sp)),
                        start, savingsStripText.length(), 0);
                textView.setText(ss);
            }
        }
    }

    @BindingAdapter(value = {"isBoldFont"})
    public static void setFont(TextView view, Boolean bold) {
        // The Boolean is unboxed here, so the bound value must be non-null. True selects
        // open_sans_bold and false open_sans.
        if (bold) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.open_sans_bold));
        } else {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.open_sans));
        }
    }

    @BindingAdapter(value = {"pageSource"})
    public static void flashIconVisibility(View view, String pageSource) {
        // Pages with source "pathlab" hide the view. Elsewhere it is visible only when the
        // is_express_available preference is true.
        if (!TextUtils.isEmpty(pageSource) && "pathlab".equals(pageSource)) {
            view.setVisibility(View.GONE);
        } else {
            boolean expressDeliveryEnabled = PreferenceHelper.getBoolean("is_express_available");
            if (expressDeliveryEnabled) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
