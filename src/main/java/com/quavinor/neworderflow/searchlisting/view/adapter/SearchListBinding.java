/*
 * Static helpers for search and listing rows and for the top bar. Two of them bold a row's title
 * around the text the user typed and leave the typed part itself at normal weight. Others attach
 * click handlers to the search and cart icons: each logs analytics events, records source
 * parameters where needed, and then opens the target screen. The rest fill in the cart badge and
 * the struck-through MRP price. Every helper reads the view's own Context for strings, styles and
 * starting activities. Only the two price methods are registered as data-binding adapters.
 */
package com.quavinor.neworderflow.searchlisting.view.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity;
import com.quavinor.enums.Property;
import com.quavinor.enums.PropertyCta;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.DiagnosticTypeAheadItem;
import com.quavinor.models.DiagnosticsOtcProductListModel;
import com.quavinor.models.OtcProductListModel;
import com.quavinor.models.TypeAheadSearchListModel;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.ui.activities.CartActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;

import java.util.HashMap;

public class SearchListBinding {

    /**
     * Method to highlight the searched text (text which user has entered manually in search box)
     */
    public static void setSearchedText(TextView textView, String oldQuery, TypeAheadSearchListModel.TypeAheadItem matchedItem, String newQuery, TypeAheadSearchListModel.TypeAheadItem item) {
        // The visible text is the item name. When the item has match text, a separator string and
        // the subtitle are added after the name. This plain text is set first, so it stays as the
        // result whenever no highlighting happens below.
        String s;
        if (TextUtils.isEmpty(item.getMatchText())) s = item.getName();
        else
            s = item.getName() + textView.getContext().getString(R.string.space) + item.getSubtitleText();
        textView.setText(s);
        // Highlighting is redone only when there is a query and it differs from the previous one.
        // A null oldQuery counts as different.
        if (!(TextUtils.isEmpty(newQuery)) && (oldQuery == null || !(oldQuery.equals(newQuery)))) {
            newQuery = newQuery.toLowerCase().trim();
            // The search is case-insensitive: both sides are lowercased, and the query is also
            // trimmed. For example, " cro" against "Crocin Advance" becomes "cro", and startPos is
            // 0. If the query does not occur in the text, startPos is -1 and the plain text from
            // above is kept.
            final int startPos = s.toLowerCase().indexOf(newQuery);
            if (startPos != -1) {
                Spannable spannable = new SpannableString(s);
                // This item is only reached when the query occurs in its text. Its text is then
                // replaced by the "could not find" prompt, and the whole prompt takes the bold
                // appearance.
                if (item.getProductId() == -1) {
                    String updatedMsg = String.format("%s %s?", textView.getContext().getString(R.string.could_not_find), newQuery);
                    Spannable boldMsg = new SpannableString(updatedMsg);
                    boldMsg.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.SearchedTextBoldAppearance), 0, updatedMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(boldMsg, TextView.BufferType.SPANNABLE);
                } else {
                    // The text before the match and the text after it get the bold appearance, and
                    // neither bold span covers the match. With startPos 0 and "cro" (length 3),
                    // the first span is the empty range 0 to 0 and the last runs from 3 to the
                    // end. Positions come from the lowercased string but are applied to the
                    // original, so both strings must have the same length.
                    spannable.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.SearchedTextBoldAppearance), 0, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.NORMAL), startPos, startPos + newQuery.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.SearchedTextBoldAppearance), startPos + newQuery.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // When there is match text, the smaller font starts one character after the
                    // name. This lines up with the subtitle when the separator string is one
                    // character long.
                    if (!TextUtils.isEmpty(item.getMatchText()))
                        spannable.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.FontSize12Appearance), item.getName().length() + 1, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(spannable, TextView.BufferType.SPANNABLE);
                    // Single line with an end ellipsis is set only on this branch. Rows that are
                    // not highlighted keep their existing line settings.
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
    }


    /**
     * The click opens the diagnostics search or the general search, depending on isDiagnostics.
     * The destination recorded in the event matches the screen chosen. The same event map goes to
     * CleverTap and then to Firebase after the activity is started.
     */
    public static void searchClicked(ImageView imageView, boolean isDiagnostics) {
        imageView.setOnClickListener(view -> {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(imageView.getContext().getString(R.string.ct_source), CleverTapSourceMapping.SELECT_SEARCH_SOURCE);
            if (isDiagnostics) {
                eventProperties.put(imageView.getContext().getString(R.string.ct_destination), imageView.getContext().getString(R.string.p_diagnostic_search));
                imageView.getContext().startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(imageView.getContext(), null,CleverTapSourceMapping.SELECT_SEARCH_SOURCE));
            } else {
                eventProperties.put(imageView.getContext().getString(R.string.ct_destination), imageView.getContext().getString(R.string.p_search));
                imageView.getContext().startActivity(ActivitySearch.makeIntent(imageView.getContext()));
            }
            CleverTapManager.getInstance().makeCleverTapEvent(eventProperties, imageView.getContext().getString(R.string.l_primary_nav));
            FirebaseEventManager.getInstance().makeFirebaseEvent(eventProperties, imageView.getContext().getString(R.string.l_primary_nav), imageView.getContext());
        });
    }

    /**
     * The primary navigation event is sent to both analytics managers before the cart-specific
     * properties are added. The Firebase event therefore never carries the CTA or element-name
     * keys.
     */
    public static void cartClick(ImageView imageView, SingleTonCart singleTonCart, boolean setCartTopBarClick, String sourceScreen, String sourceElement) {
        imageView.setOnClickListener(view -> {
            HashMap<String, Object> eventProperties = new HashMap<>();
            eventProperties.put(imageView.getContext().getString(R.string.ct_source), CleverTapSourceMapping.SELECT_CART_SOURCE);
            eventProperties.put(imageView.getContext().getString(R.string.ct_destination), imageView.getContext().getString(R.string.p_your_cart));
            CleverTapManager.getInstance().makeCleverTapEvent(eventProperties, imageView.getContext().getString(R.string.l_primary_nav));
            FirebaseEventManager.getInstance().makeFirebaseEvent(eventProperties, imageView.getContext().getString(R.string.l_primary_nav), imageView.getContext());

            // This reuses the same map, so the element-clicked event also carries the source and
            // destination from the navigation event. It is sent to CleverTap only.
            if (setCartTopBarClick) {
                eventProperties.put(imageView.getContext().getString(R.string.ct_element_cta), PropertyCta.CART.getType());
                eventProperties.put(imageView.getContext().getString(R.string.ct_element_unique_name), Property.TOP_NAVIGATION.getType());
                CleverTapManager.getInstance().makeCleverTapEvent(eventProperties, imageView.getContext().getString(R.string.element_clicked));
            }
            // The stored slot-selected flag is cleared before the cart opens. Source parameters
            // are recorded just before the activity starts.
            PreferenceHelper.addBoolean("show:slot:selected", false);
            SourceEventManager.INSTANCE.addParamsToSourceMap(QuaviNor.instance, sourceScreen, CommonsKtKt.getUniqueClickId(), sourceElement,
                    Property.TOP_NAVIGATION.getType());
            imageView.getContext().startActivity(CartActivity.Companion.makeIntent(imageView.getContext(), null));
        });
    }

    /**
     * Shows the cart count when it is above zero. A count of zero hides only the badge, while a
     * null cart hides the whole parent container.
     */
    public static void cartCount(TextView textView, SingleTonCart singleTonCart, String sourceScreen, String sourceElement) {
        ViewParent viewParent = textView.getParent();
        if (singleTonCart != null) {
            if (singleTonCart.getCartCount() > 0) {
                textView.setText(String.valueOf(singleTonCart.getCartCount()));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            // The parent is cast to ViewGroup, so this holds only when the badge sits inside a
            // ViewGroup. Returning here means no click listener is attached.
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.setVisibility(View.GONE);
            return;
        }
        // When a cart exists, the listener is set even if the badge is hidden. It records the
        // source parameters and then opens the cart.
        textView.setOnClickListener(v -> {
            SourceEventManager.INSTANCE.addParamsToSourceMap(QuaviNor.instance, sourceScreen, CommonsKtKt.getUniqueClickId(), sourceElement,
                    Property.TOP_NAVIGATION.getType());
            textView.getContext().startActivity(CartActivity.Companion.makeIntent(textView.getContext(), null));
        });
    }

    @BindingAdapter({"set_actual_price"})
    public static void productActualPrice(final TextView textView, OtcProductListModel.Product products) {
        // With no product or an empty MRP, nothing is set, so a reused view keeps whatever text it
        // showed before.
        if (products != null && !TextUtils.isEmpty(products.getMrpDecimal()))
            textView.setText(GenericItemBindings.setStrikeThroughMrpPriceText(products.getMrpDecimal(), textView.getContext()));
    }

    @BindingAdapter({"set_actual_price_diag"})
    public static void productActualPrice(final TextView textView, DiagnosticsOtcProductListModel products) {
        // Unlike the product version, a missing or empty MRP falls back to the "Onwards" text, so
        // the view is always overwritten.
        if (products != null && products.getMrp() != null && !TextUtils.isEmpty(products.getMrp())) {
            textView.setText(GenericItemBindings.INSTANCE.setStrikeThroughMrpPriceDiagnosticText(products.getMrp(), textView.getContext()));
        } else {
            textView.setText(textView.getContext().getString(R.string.Onwards));
        }
    }


    /**
     * Uses the title for items whose type is "dx_general", compared without regard to case.
     * Otherwise it uses the item name, or an empty string when the item or its name is missing.
     * The same highlighting as setSearchedText then runs, without the "could not find" or subtitle
     * cases.
     */
    public static void setSearchedDiagText(TextView textView, String oldQuery, DiagnosticTypeAheadItem matchedItem, String newQuery, DiagnosticTypeAheadItem item) {

        String s;
        if (item != null && "dx_general".equalsIgnoreCase(item.getItemType())) {
            s = item.getTitle();
        } else if ((item != null && item.getItemName() != null && !item.getItemName().isEmpty())) {
            s = item.getItemName();
        } else {
            s = "";
        }
        textView.setText(s);
        if (!(TextUtils.isEmpty(newQuery)) && (oldQuery == null || !(oldQuery.equals(newQuery)))) {
            newQuery = newQuery.toLowerCase().trim();
            // Empty text is skipped. Otherwise an empty string would still be searched, and only
            // its start could match.
            if (!(TextUtils.isEmpty(s))) {
                final int startPos = s.toLowerCase().indexOf(newQuery);
                if (startPos != -1) {
                    Spannable spannable = new SpannableString(s);
                    spannable.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.SearchedTextBoldAppearance), 0, startPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.NORMAL), startPos, startPos + newQuery.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new TextAppearanceSpan(textView.getContext(), R.style.SearchedTextBoldAppearance), startPos + newQuery.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannable, TextView.BufferType.SPANNABLE);
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        }
    }
}
