/*
 * Builds the call-to-action area for one product row. Each paintMedicineUnitCTA call clears the
 * children and adds one control chosen from the item and the configuration flags: an add-to-cart
 * button, a quantity picker, a read-only quantity label, a notify-me button, a request-item
 * button, a select-pack button or a loading shimmer. Callers set the item, flags, position,
 * section and property through the setters and then call paintMedicineUnitCTA. Flags changed
 * afterwards take effect only on the next paint. Clicks go to the optional MedicineUnitCTAListener
 * with the item, position, section and property. Quantity choices come through a
 * QuantitySelectionDialog that this view opens itself.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quavinor.dialogue.QuantitySelectionDialog;
import com.quavinor.enums.Property;
import com.quavinor.enums.Section;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.ProductAvailabilityFlags;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutAtcShimmerBinding;

/**
 * Children share layoutParams, which are rebuilt at every paint from the browsing, full-width and
 * smaller-variant flags. The read-only quantity label and the select-pack button are the
 * exceptions: they are added without them.
 */
public class MedicineUnitCTA extends FrameLayout {
    private GenericItemModel medicineUnitObject;
    private boolean isFromBottomSheet;
    private boolean showButtonAsSecondaryType;
    private boolean isFromCart;
    private boolean isDisplayZeroFirst;
    private boolean isQtySelectorDisabled;
    private boolean isFromLastMinuteBuy;
    private boolean hideCTAsAndQuantity;
    private boolean isFromOrderDetails;
    /**
     * Row index returned in every listener callback that takes a position; it stays -1 until
     * setPosition is called.
     */
    private int position = -1;
    @Nullable
    private MedicineUnitCTAListener medicineUnitCtaListener;
    private FrameLayout.LayoutParams layoutParams;
    private boolean isFromBrowsing;
    private boolean showAddCta;
    private boolean showFullWidthCta;
    private boolean isFromFBTComponent;
    private boolean isFromOTClisting;
    private boolean showShimmerView;
    /**
     * Passed unchanged to the listener. ctaSection can also widen the smaller CTA, and ctaProperty
     * changes the notify-me label and whether that button is disabled.
     */
    private String ctaSection, ctaProperty;
    /**
     * When false, an add-to-cart click on an item without variants opens no dialog and only
     * reports onAddToCartClick.
     */
    private boolean shouldShowQuantityPicker = true;
    private boolean addElevation = true;

    public interface MedicineUnitCTAListener {
        /**
         * showedVariantSheet is true when the click opened a variants sheet instead of the
         * quantity dialog.
         */
        void onAddToCartClick(GenericItemModel medicineUnitObject, int position, boolean showedVariantSheet,
                              @Nullable String ctaSection, @Nullable String ctaProperty);

        void onRxInfoClick(GenericItemModel medicineUnitObject);

        void removeItem(GenericItemModel medicineUnitObject, int position,
                        @Nullable String ctaSection, @Nullable String ctaProperty);

        void onQuantitySelected(GenericItemModel medicineUnitObject, int quantity, int position,
                                @Nullable String ctaSection, @Nullable String ctaProperty);

        /**
         * Called just before the quantity dialog opens, whether the picker or the add-to-cart path
         * opened it.
         */
        void onQuantitySelectorClick(GenericItemModel medicineUnitObject, int position, @Nullable String ctaProperty);

        void onNotifyMeClicked(GenericItemModel medicineUnitObject, int position,
                               @Nullable String ctaSection, @Nullable String ctaProperty);

        void showMedicineVariantsBottomSheet(GenericItemModel medicineUnitObject, int position);

        /**
         * The default does nothing, so listeners that never show OTC variants need not implement
         * it.
         */
        default void showOtcVariantsBottomSheet(GenericItemModel medicineUnitObject, int position) {
        }
    }

    public MedicineUnitCTA(@NonNull Context context) {
        super(context);
        // Only this constructor prepares layoutParams up front; paintMedicineUnitCTA rebuilds them
        // anyway before adding any child.
        setHeightWidthOfLayout();
    }

    public MedicineUnitCTA(@NonNull Context context, boolean isFromBottomSheet) {
        super(context);
        this.isFromBottomSheet = isFromBottomSheet;
    }

    public MedicineUnitCTA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MedicineUnitCTA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Height is 32dp in browsing lists and 40dp elsewhere. Width is match-parent for a full-width
     * CTA, otherwise 70dp or 100dp in the smaller variant, otherwise 125dp. For example, a cart
     * row that is not browsing and not full width gets 70dp by 40dp.
     */
    private void setHeightWidthOfLayout() {
        int height = (int) Commons.dpToPx(isFromBrowsing ? 32 : 40, getContext().getResources());
        int width = showFullWidthCta ? LayoutParams.MATCH_PARENT :
                (int) Commons.dpToPx(isSmallerCtaVariant() ? getSmallCaseWidthAsPerProductType() : 125, getContext().getResources());
        layoutParams = new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Reads medicineUnitObject without a null check; it is reached only from a paint that has
     * already found the item non-null, since all smaller-variant flags are false at construction.
     * Returns 100dp only for an OTC product in the notify-me or notified state in the PDP
     * collapsing toolbar section; otherwise 70dp.
     */
    private int getSmallCaseWidthAsPerProductType() {
        int smallCtaWidth = 70;
        if(medicineUnitObject.isOtcProduct()
                && medicineUnitObject.getProductAvailabilityFlags() != null
                && (medicineUnitObject.getProductAvailabilityFlags().isNotifyMe()
                || medicineUnitObject.getProductAvailabilityFlags().isNotified())
        && ctaSection != null
        && ctaSection.equalsIgnoreCase(Section.PDP_COLLAPSING_TOOLBAR.getType()))
            smallCtaWidth = 100;
        return smallCtaWidth;
    }

    private void showAddToCartButton() {
        int paddingHorizontal;
        int paddingVertical;
        // Browsing and the default layout both use 16dp by 4dp padding; only last-minute buy
        // widens the horizontal padding to 32dp.
        if (isFromBrowsing) {
            paddingHorizontal = (int) Commons.dpToPx(16, getContext().getResources());
            paddingVertical = (int) Commons.dpToPx(4, getContext().getResources());
        } else if (isFromLastMinuteBuy) {
            paddingHorizontal = (int) Commons.dpToPx(32, getContext().getResources());
            paddingVertical = (int) Commons.dpToPx(4, getContext().getResources());
        } else {
            paddingHorizontal = (int) Commons.dpToPx(16, getContext().getResources());
            paddingVertical = (int) Commons.dpToPx(4, getContext().getResources());
        }
        TextViewOpenSansBold button = new TextViewOpenSansBold(getContext());
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(view -> decideAddToCartClick());
        button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // The primary style is white text on the filled ripple background; the secondary style is
        // primary-colored text on an outlined shape.
        if (!showButtonAsSecondaryType) {
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            button.setTextSize(14);
            button.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bottom_cta_ripple_effect_corner_radius));
        } else {
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            button.setTextSize(14);
            button.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_view_reports));
        }
        showRippleEffect(button);
        // Order details always show the add_to_cart label. Otherwise a full-width CTA shows the
        // caps label, or the plain add label in last-minute buy, and a sized CTA shows the short
        // label only in the smaller variant.
        if (isFromOrderDetails) {
            button.setText(R.string.add_to_cart);
        } else {
            button.setText((showFullWidthCta ? (!isFromLastMinuteBuy ? R.string.addInCaps : R.string.add) :
                    (!isSmallerCtaVariant() ? R.string.add_to_cart : R.string.add)));
        }
        if(addElevation)
            button.setElevation(7.0f);
        addView(button, layoutParams);
    }

    /**
     * Resolves the theme's selectableItemBackground into a drawable and sets it as the foreground,
     * so the touch ripple draws over the custom background instead of replacing it.
     */
    private void showRippleEffect(View view) {
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setForeground(AppCompatResources.getDrawable(getContext(), outValue.resourceId));
    }

    /**
     * Inflates the placeholder layout with no parent and adds it with the shared layoutParams; it
     * has no click handler.
     */
    private void showAddToCartButtonShimmer() {
        LayoutAtcShimmerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_atc_shimmer, null, false);
        addView(binding.getRoot(), layoutParams);
    }

    private void showQtySelectorView() {
        TextViewOpenSansSemiBold button = new TextViewOpenSansSemiBold(getContext());
        // The OTC listing puts its dropdown indicator into the centered text and passes no end
        // drawable; other screens show "Qty n" with an arrow drawable on the right. For quantity 3
        // the texts are " Quantity: 3" plus the indicator, or "Qty 3".
        button.setText(isFromOTClisting ?
                String.format(" Quantity: %d \u25BC", medicineUnitObject.getQuantity())
                :
                String.format("Qty %d", medicineUnitObject.getQuantity()));
        // FBT and OTC listing use the primary color with the green border; other screens use the
        // header text color and the plain picker border.
        button.setTextColor(ContextCompat.getColor(getContext(), (isFromFBTComponent || isFromOTClisting ? R.color.color_primary : R.color.color_header_text)));
        button.setTextSize(14);
        button.setGravity(isFromOTClisting ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, (isFromOTClisting ? null : ContextCompat.getDrawable(getContext(), (isFromFBTComponent ? R.drawable.ic_green_arrow_bottom : R.drawable.ic_qty_picker_drop_down))), null);
        button.setOnClickListener(view -> showQuantitySelectorDialog());
        button.setBackgroundResource(isFromFBTComponent || isFromOTClisting ? R.drawable.border_qty_picker_green_4dp : R.drawable.border_qty_picker);
        showRippleEffect(button);
        setQuantityPickerPadding(button);
        addView(button, layoutParams);

    }

    private void setQuantityPickerPadding(TextView view) {
        // Horizontal padding is 5dp in the smaller variant and 12dp otherwise; vertical padding is
        // always 5dp.
        int paddingQuantity = (int) Commons.dpToPx(isSmallerCtaVariant() ? 5 : 12, getContext().getResources());
        int paddingQuantityVertical = (int) Commons.dpToPx(5, getContext().getResources());
        view.setPadding(paddingQuantity, paddingQuantityVertical, paddingQuantity, paddingQuantityVertical);
    }

    /**
     * Used when the quantity selector is disabled. It shows the same "Qty n" text but has no click
     * listener, no ripple and no shared layoutParams.
     */
    private void showQtySelectorViewWithoutClick() {
        TextViewOpenSansSemiBold button = new TextViewOpenSansSemiBold(getContext());
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.color_header_text));
        button.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        button.setTextSize(14);
        button.setText(String.format("Qty %d", medicineUnitObject.getQuantity()));
        button.setGravity(Gravity.CENTER_VERTICAL);
        addView(button);
    }

    private void showNotifyMeButton() {
        TextViewOpenSansSemiBold button = new TextViewOpenSansSemiBold(getContext());
        button.setText(getNotifyMeLabel());
        button.setTextSize(14);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.color_primary));
        button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.green_rounded_border_fill_white));
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            if (medicineUnitCtaListener != null)
                medicineUnitCtaListener.onNotifyMeClicked(medicineUnitObject, position, ctaSection, ctaProperty);
        });
        // An already notified item is disabled and dimmed to 30% alpha. The exception is an OTC
        // item on the product details property, whose button reads view-similar and stays
        // clickable.
        if(medicineUnitObject != null
                && medicineUnitObject.getProductAvailabilityFlags() != null
                && medicineUnitObject.getProductAvailabilityFlags().isNotified()) {
            if(medicineUnitObject.isOtcProduct()) {
                if(ctaProperty == null
                        || !ctaProperty.equalsIgnoreCase(Property.PRODUCT_DETAILS.getType())) {
                    button.setEnabled(false);
                    button.setAlpha(0.3f);
                }
            } else {
                button.setEnabled(false);
                button.setAlpha(0.3f);
            }
        }

        addView(button, layoutParams);
    }

    /**
     * Returns a string resource id: view-similar for OTC products on the product details property,
     * otherwise the short notify label in the smaller variant and the full label elsewhere.
     */
    private Integer getNotifyMeLabel() {
        if(ctaProperty != null
                && ctaProperty.equalsIgnoreCase(Property.PRODUCT_DETAILS.getType())
                && medicineUnitObject.isOtcProduct()) {
            return R.string.title_view_similar;
        }
        return isSmallerCtaVariant() ? R.string.notify : R.string.notify_me;
    }

    /**
     * Shown for custom medicines with no quantity; its click takes the same route as add-to-cart.
     */
    private void showReqItemButton() {
        TextViewOpenSansSemiBold button = getCtaTextView(R.string.request_item);
        button.setOnClickListener(v -> decideAddToCartClick());
        addView(button, layoutParams);
    }

    /**
     * Shown in the cart instead of add-to-cart. Its click opens the medicine or OTC variants sheet
     * and never the quantity dialog.
     */
    private void showAvailablePackFormButton() {
        TextViewOpenSansSemiBold button = getCtaTextView(R.string.select_available_pack);
        button.setOnClickListener(v -> {
            if (medicineUnitCtaListener != null) {
                if (medicineUnitObject.isMedicineProduct()) {
                    medicineUnitCtaListener.showMedicineVariantsBottomSheet(medicineUnitObject, position);
                } else {
                    medicineUnitCtaListener.showOtcVariantsBottomSheet(medicineUnitObject, position);
                }
            }
        });
        addView(button);
    }

    /**
     * Shared filled style for the request and select-pack buttons: white centered text with 16dp
     * by 10dp padding.
     */
    private TextViewOpenSansSemiBold getCtaTextView(int textId) {
        int paddingHorizontal = (int) Commons.dpToPx(16, getContext().getResources());
        int paddingVertical = (int) Commons.dpToPx(10, getContext().getResources());
        TextViewOpenSansSemiBold button = new TextViewOpenSansSemiBold(getContext());
        button.setText(textId);
        button.setTextSize(14);
        button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        button.setGravity(Gravity.CENTER);
        button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        button.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bottom_cta_ripple_effect_corner_radius));
        return button;
    }

    /**
     * Tells the listener the picker was tapped, then opens the dialog. The dialog reports a chosen
     * quantity through onQuantitySelected or a removal through removeItem, each with the current
     * position, section and property. isDisplayZeroFirst is also passed to the dialog.
     */
    private void showQuantitySelectorDialog() {
        if (medicineUnitCtaListener != null) {
            medicineUnitCtaListener.onQuantitySelectorClick(medicineUnitObject, position, ctaProperty);
        }
        new QuantitySelectionDialog(getContext(), new QuantitySelectionDialog.QtySelectionDialogListener() {
            @Override
            public void selectedQuantity(int selectedItemQty) {
                if (medicineUnitCtaListener != null) {
                    medicineUnitCtaListener.onQuantitySelected(medicineUnitObject, selectedItemQty, position, ctaSection, ctaProperty);
                }
            }

            @Override
            public void removeItems() {
                if (medicineUnitCtaListener != null) {
                    medicineUnitCtaListener.removeItem(medicineUnitObject, position, ctaSection, ctaProperty);
                }
            }
        }, isDisplayZeroFirst, medicineUnitObject).show();
    }

    /**
     * Outside a bottom sheet, the variants sheet for the product kind opens if the item is flagged
     * to show variants, or if it has tier attributes of a type other than 5 and a substitute tab.
     * Otherwise the quantity dialog opens, unless shouldShowQuantityPicker is false.
     */
    private void decideAddToCartClick() {
        boolean showedVariants = false;
        if (!isFromBottomSheet
                && ((medicineUnitObject.getProductAvailabilityFlags() != null && medicineUnitObject.getProductAvailabilityFlags().isShowVariantsInBottomSheet())
                || ((medicineUnitObject.getProductTierAttributes() != null && medicineUnitObject.getProductTierAttributes().getType() != 5 && Commons.getSubstituteTab(medicineUnitObject) != null)))) {
            if (medicineUnitCtaListener != null) {
                if (medicineUnitObject.isMedicineProduct()) {
                    medicineUnitCtaListener.showMedicineVariantsBottomSheet(medicineUnitObject, position);
                } else {
                    medicineUnitCtaListener.showOtcVariantsBottomSheet(medicineUnitObject, position);
                }
            }
            showedVariants = true;
        } else {
            if (shouldShowQuantityPicker)
                showQuantitySelectorDialog();
        }
        // Runs last, so when the dialog path is taken the listener sees onQuantitySelectorClick
        // before onAddToCartClick; showedVariants tells it which path ran.
        if (medicineUnitCtaListener != null) {
            medicineUnitCtaListener.onAddToCartClick(medicineUnitObject, position, showedVariants, ctaSection, ctaProperty);
        }
    }

    public void setMedicineUnitObject(GenericItemModel medicineUnitObject) {
        this.medicineUnitObject = medicineUnitObject;
    }

    /**
     * Call after the item and flags are set. Each call discards the previous child and picks a new
     * one in fixed priority: a null item hides the view, then hideCTAsAndQuantity hides it, then
     * shimmer, then the read-only quantity, then custom medicine, then the availability flags.
     */
    public void paintMedicineUnitCTA() {
        if (medicineUnitObject == null) {
            setVisibility(GONE);
            return;
        }
        // Clearing first keeps repeated paints from stacking controls. Visibility is reset because
        // an earlier paint may have left the view GONE.
        removeAllViews();
        setVisibility(VISIBLE);
        // Rebuilt here because the setters may have changed the sizing flags since construction.
        setHeightWidthOfLayout();
        if (hideCTAsAndQuantity) {
            setVisibility(GONE);
            return;
        }
        if (showShimmerView) {
            showAddToCartButtonShimmer();
            return;
        }
        if (isQtySelectorDisabled) {
            decideAndShowQuantitySelector(true);
            return;
        }
        if (medicineUnitObject.isCustomMedicine()) {
            checkItemQuantityAndDefineCta();
        } else {
            if (medicineUnitObject.getProductAvailabilityFlags() != null) {
                ProductAvailabilityFlags productAvailabilityFlags = medicineUnitObject.getProductAvailabilityFlags();
                // Available items are routed by quantity. An unavailable item outside a bottom
                // sheet, and not in zero-first mode, gets the add button (or select-pack in the
                // cart) when variants or a substitute tab exist. Otherwise notify-me or notified
                // items get the notify button, and anything else hides the view.
                if (productAvailabilityFlags.isAvailable()) {
                    checkItemQuantityAndDefineCta();
                } else if (!isFromBottomSheet && !isDisplayZeroFirst
                        && (productAvailabilityFlags.isShowVariantsInBottomSheet()
                        || Commons.getSubstituteTab(medicineUnitObject) != null)) {
                    decideAddToCartButton();
                } else if ((!isDisplayZeroFirst && (productAvailabilityFlags.isNotifyMe() ||
                        productAvailabilityFlags.isNotified()))) {
                    showNotifyMeButton();
                } else {
                    setVisibility(View.GONE);
                }
            } else {
                // A non-custom item without availability flags shows nothing.
                setVisibility(View.GONE);
            }
        }
    }

    private void checkItemQuantityAndDefineCta() {
        // A positive quantity, or zero-first mode even at quantity 0, shows the picker. An empty
        // custom medicine gets request-item, and any other empty item gets an add or select-pack
        // button.
        if (medicineUnitObject.getQuantity() > 0 || isDisplayZeroFirst) {
            decideAndShowQuantitySelector(false);
        } else {
            if (medicineUnitObject.isCustomMedicine()) {
                showReqItemButton();
            } else {
                decideAddToCartButton();
            }
        }
    }

    private void decideAndShowQuantitySelector(boolean isWithoutClick) {
        // An item carrying any warning is hidden instead of getting a quantity control, except on
        // order details.
        if (!isFromOrderDetails
                && medicineUnitObject.getWarning() != null && medicineUnitObject.getWarning().size() > 0) {
            setVisibility(GONE);
        } else {
            if (isWithoutClick) {
                showQtySelectorViewWithoutClick();
            } else {
                showQtySelectorView();
            }
        }
    }

    private void decideAddToCartButton() {
        if (isFromCart) {
            showAvailablePackFormButton();
        } else {
            showAddToCartButton();
        }
    }

    /**
     * A non-short-circuit OR of four flags. Any one of bottom sheet, add CTA, cart or browsing
     * selects the narrower width, the shorter labels and the tighter picker padding.
     */
    private boolean isSmallerCtaVariant() {
        return isFromBottomSheet | showAddCta | isFromCart | isFromBrowsing;
    }

    public void setMedicineUnitCtaListener(@Nullable MedicineUnitCTAListener medicineUnitCtaListener) {
        this.medicineUnitCtaListener = medicineUnitCtaListener;
    }

    /**
     * Like every setter here, this takes effect only at the next paintMedicineUnitCTA.
     */
    public void setIsFromBottomSheet(boolean isFromBottomSheet) {
        this.isFromBottomSheet = isFromBottomSheet;
    }

    public void setShowButtonAsSecondaryType(boolean showButtonAsSecondaryType) {
        this.showButtonAsSecondaryType = showButtonAsSecondaryType;
    }

    /**
     * Zero-first shows the picker even at quantity 0. It also blocks the variants and notify-me
     * branches for unavailable items and is passed to the quantity dialog.
     */
    public void setIsDisplayZeroFirst(boolean displayZeroFirst) {
        isDisplayZeroFirst = displayZeroFirst;
    }

    /**
     * Replaces the picker with the read-only label for every item, before custom or availability
     * checks.
     */
    public void setIsQtySelectorDisabled(boolean qtySelectorDisabled) {
        isQtySelectorDisabled = qtySelectorDisabled;
    }

    public void setIsFromCart(boolean fromCart) {
        isFromCart = fromCart;
    }

    public void setIsFromLastMinuteBuy(boolean fromLastMinuteBuy) {
        isFromLastMinuteBuy = fromLastMinuteBuy;
    }

    public void setIsFromBrowsing(boolean fromBrowsing) {
        isFromBrowsing = fromBrowsing;
    }

    /**
     * Hides the view before shimmer or any other state is considered.
     */
    public void setHideCTAsAndQuantity(boolean hideCTAsAndQuantity) {
        this.hideCTAsAndQuantity = hideCTAsAndQuantity;
    }

    public void setIsFromOrderDetails(boolean fromOrderDetails) {
        isFromOrderDetails = fromOrderDetails;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void showAddCta(boolean showAddCta) {
        this.showAddCta = showAddCta;
    }

    public void showFullWidthCta(boolean showFullWidthCta) {
        this.showFullWidthCta = showFullWidthCta;
    }

    public boolean getIsFromFBTComponent() {
        return isFromFBTComponent;
    }

    public void setIsFromFBTComponent(boolean isFromFBTComponent) {
        this.isFromFBTComponent = isFromFBTComponent;
    }

    public void setIsFromOTClisting(boolean isFromOTClisting) {
        this.isFromOTClisting = isFromOTClisting;
    }

    /**
     * Shimmer takes priority over every state except a null item and hideCTAsAndQuantity.
     */
    public void setShouldShowShimmerView(boolean showShimmerView) {
        this.showShimmerView = showShimmerView;
    }

    public String getCtaSection() {
        return ctaSection;
    }

    public void setCtaSection(String ctaSection) {
        this.ctaSection = ctaSection;
    }

    public String getCtaProperty() {
        return ctaProperty;
    }

    public void setCtaProperty(String ctaProperty) {
        this.ctaProperty = ctaProperty;
    }

    public boolean getShouldShowQuantityPicker() {
        return shouldShowQuantityPicker;
    }

    public void setShouldShowQuantityPicker(boolean shouldShowQuantityPicker) {
        this.shouldShowQuantityPicker = shouldShowQuantityPicker;
    }

    public void setAddElevation(boolean addElevation) {
        this.addElevation = addElevation;
    }
}
