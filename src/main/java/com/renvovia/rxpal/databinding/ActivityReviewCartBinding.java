/*
 * Declares the order review screen's binding: final references to its views and included layouts,
 * set once by the constructor, and seven nullable bindable variables. Their setters are left to a
 * subclass, and the getters only read the m-fields back. Included layouts arrive as their own
 * binding objects, so their inner views are reached through them, while plain views are referenced
 * directly. Whole sections can be shown or hidden through the ConstraintLayout Group fields, which
 * apply a visibility change to every view they reference.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the order review screen: header, items and bill, prescriptions, promo code, payment mode, notes, the bottom bar and the order-placing overlay.
 */
public abstract class ActivityReviewCartBinding extends ViewDataBinding {
    /**
     * The first five fields are included-layout bindings, not views; the views inside them are
     * reached through each binding's own fields.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutOrderProgressBinding orderProgressLayout;

    @NonNull
    public final com.renvovia.rxpal.databinding.MedicineHeaderLayoutBinding llMedicineHeader;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutReviewLoyaltyBinding loyaltyPlusLayout;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding emptyCartLayout;

    @NonNull
    public final com.renvovia.rxpal.databinding.LayoutBottomActionBinding bottomButtonLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final android.widget.ImageView ivHeader;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.TextView tvHeaderSubtitle;

    @NonNull
    public final android.widget.LinearLayout orderDetailsLayout;

    @NonNull
    public final android.widget.LinearLayout llMedicineView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedicineList;

    @NonNull
    public final android.widget.TableLayout tlMedicinetable;

    @NonNull
    public final android.view.View vMedicineTableLine;

    @NonNull
    public final android.widget.LinearLayout llOtcView;

    @NonNull
    public final android.widget.TextView tvTitleHealthCare;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOtcList;

    @NonNull
    public final android.widget.TableLayout tlOtctable;

    @NonNull
    public final android.view.View vOtcDivider;

    /**
     * A Group: setting its visibility sets that of every view it references at once, so those
     * views are not toggled one by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group rlPrescView;

    @NonNull
    public final android.widget.TextView tvPresUploadedLabel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPrescSelectionView;

    /**
     * A separate Group from rlPrescView, so the two sections can be shown or hidden independently.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group rlExpriredPrescView;

    @NonNull
    public final android.widget.TextView tvExpPresUploadedLabel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExpPrescSelectionView;

    @NonNull
    public final com.quavinor.customviews.DiscountStripView discountStripView;

    /**
     * Two distinct PromoCodeView instances of the same type; a listener or visibility set on one
     * leaves the other unchanged.
     */
    @NonNull
    public final com.quavinor.customviews.PromoCodeView uploadRxPromoView;

    @NonNull
    public final com.quavinor.customviews.PromoCodeView atcPromoCodeView;

    @NonNull
    public final com.quavinor.customviews.TotalSavingsView totalSavings;

    @NonNull
    public final com.quavinor.customviews.PriceIndicativeView priceIndicativeView;

    @NonNull
    public final android.widget.TextView storeDetailsView;

    /**
     * Another Group; a visibility change on it overrides the visibility settings of the views it
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group paymentModeGroup;

    @NonNull
    public final android.widget.TextView tvPaymentMode;

    @NonNull
    public final android.widget.TextView tvWalletMessage;

    /**
     * An EditText holding user-typed text. No bindable variable here feeds it, so its content has
     * to be read from the view itself.
     */
    @NonNull
    public final android.widget.EditText etAdditionalNotes;

    /**
     * These seven fields are public and mutable. Writing one directly bypasses its setter, so
     * whatever dirty marking the setter does is skipped, and the views show the change only after
     * a later rebind.
     */
    @Bindable
    public com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity mHandler;

    /**
     * Boxed, so null is possible and must be handled before unboxing; == against another Integer
     * compares references, not values.
     */
    @Bindable
    public java.lang.Integer mAddressType;

    @Bindable
    public com.quavinor.models.Edd mEdd;

    @Bindable
    public com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails mStoreDetails;

    @Bindable
    public java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> mDiscountItems;

    /**
     * Boxed, so null is a third state besides true and false, and unboxing null throws
     * NullPointerException.
     */
    @Bindable
    public java.lang.Boolean mShowDiscountStrip;

    @Bindable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel mLoyaltyPlusModel;

    /**
     * Arguments are positional, and many share a type (TextView, RecyclerView, LinearLayout,
     * TableLayout, Group, PromoCodeView). A reordered call still compiles but binds the wrong
     * views, so the subclass's casts have to follow this order exactly.
     */
    public ActivityReviewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.renvovia.rxpal.databinding.LayoutOrderProgressBinding orderProgressLayout,
            com.renvovia.rxpal.databinding.MedicineHeaderLayoutBinding llMedicineHeader,
            com.renvovia.rxpal.databinding.LayoutReviewLoyaltyBinding loyaltyPlusLayout,
            com.renvovia.rxpal.databinding.LayoutMedicineEmptyCartBinding emptyCartLayout,
            com.renvovia.rxpal.databinding.LayoutBottomActionBinding bottomButtonLayout,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.LinearLayout headerLayout,
            android.widget.ImageView ivHeader,
            android.widget.TextView tvHeaderTitle,
            android.widget.TextView tvHeaderSubtitle,
            android.widget.LinearLayout orderDetailsLayout,
            android.widget.LinearLayout llMedicineView,
            androidx.recyclerview.widget.RecyclerView rvMedicineList,
            android.widget.TableLayout tlMedicinetable,
            android.view.View vMedicineTableLine,
            android.widget.LinearLayout llOtcView,
            android.widget.TextView tvTitleHealthCare,
            androidx.recyclerview.widget.RecyclerView rvOtcList,
            android.widget.TableLayout tlOtctable,
            android.view.View vOtcDivider,
            androidx.constraintlayout.widget.Group rlPrescView,
            android.widget.TextView tvPresUploadedLabel,
            androidx.recyclerview.widget.RecyclerView rvPrescSelectionView,
            androidx.constraintlayout.widget.Group rlExpriredPrescView,
            android.widget.TextView tvExpPresUploadedLabel,
            androidx.recyclerview.widget.RecyclerView rvExpPrescSelectionView,
            com.quavinor.customviews.DiscountStripView discountStripView,
            com.quavinor.customviews.PromoCodeView uploadRxPromoView,
            com.quavinor.customviews.PromoCodeView atcPromoCodeView,
            com.quavinor.customviews.TotalSavingsView totalSavings,
            com.quavinor.customviews.PriceIndicativeView priceIndicativeView,
            android.widget.TextView storeDetailsView,
            androidx.constraintlayout.widget.Group paymentModeGroup,
            android.widget.TextView tvPaymentMode,
            android.widget.TextView tvWalletMessage,
            android.widget.EditText etAdditionalNotes) {
        // _localFieldCount tells the base how many observable fields the subclass tracks; it has
        // to match what the subclass actually observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderProgressLayout = orderProgressLayout;
        this.llMedicineHeader = llMedicineHeader;
        this.loyaltyPlusLayout = loyaltyPlusLayout;
        this.emptyCartLayout = emptyCartLayout;
        this.bottomButtonLayout = bottomButtonLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.ivHeader = ivHeader;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.orderDetailsLayout = orderDetailsLayout;
        this.llMedicineView = llMedicineView;
        this.rvMedicineList = rvMedicineList;
        this.tlMedicinetable = tlMedicinetable;
        this.vMedicineTableLine = vMedicineTableLine;
        this.llOtcView = llOtcView;
        this.tvTitleHealthCare = tvTitleHealthCare;
        this.rvOtcList = rvOtcList;
        this.tlOtctable = tlOtctable;
        this.vOtcDivider = vOtcDivider;
        this.rlPrescView = rlPrescView;
        this.tvPresUploadedLabel = tvPresUploadedLabel;
        this.rvPrescSelectionView = rvPrescSelectionView;
        this.rlExpriredPrescView = rlExpriredPrescView;
        this.tvExpPresUploadedLabel = tvExpPresUploadedLabel;
        this.rvExpPrescSelectionView = rvExpPrescSelectionView;
        this.discountStripView = discountStripView;
        this.uploadRxPromoView = uploadRxPromoView;
        this.atcPromoCodeView = atcPromoCodeView;
        this.totalSavings = totalSavings;
        this.priceIndicativeView = priceIndicativeView;
        this.storeDetailsView = storeDetailsView;
        this.paymentModeGroup = paymentModeGroup;
        this.tvPaymentMode = tvPaymentMode;
        this.tvWalletMessage = tvWalletMessage;
        this.etAdditionalNotes = etAdditionalNotes;
    }

    /**
     * Abstract, so the subclass decides how a new handler is stored and when the views pick it up.
     */
    public abstract void setHandler(@Nullable com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity handler);

    /**
     * Returns mHandler as it currently stands, which is null until one has been stored.
     */
    @Nullable
    public com.quavinor.neworderflow.reviewcart.view.ui.ReviewCartActivity getHandler() {
        return mHandler;
    }

    public abstract void setAddressType(@Nullable java.lang.Integer addressType);

    @Nullable
    public java.lang.Integer getAddressType() {
        return mAddressType;
    }

    public abstract void setEdd(@Nullable com.quavinor.models.Edd edd);

    @Nullable
    public com.quavinor.models.Edd getEdd() {
        return mEdd;
    }

    public abstract void setStoreDetails(@Nullable com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails storeDetails);

    @Nullable
    public com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails getStoreDetails() {
        return mStoreDetails;
    }

    public abstract void setDiscountItems(@Nullable java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> discountItems);

    @Nullable
    public java.util.List<com.quavinor.models.DiscountInfoStripModel.DiscountStripItem> getDiscountItems() {
        return mDiscountItems;
    }

    public abstract void setShowDiscountStrip(@Nullable java.lang.Boolean showDiscountStrip);

    @Nullable
    public java.lang.Boolean getShowDiscountStrip() {
        return mShowDiscountStrip;
    }

    /**
     * Like the other setters, this is abstract, and the subclass defines its dirty marking and
     * rebind.
     */
    public abstract void setLoyaltyPlusModel(@Nullable com.quavinor.models.lpcardmodel.LoyaltyPlusModel loyaltyPlusModel);

    /**
     * A plain field read, like the other getters, with no rebind and no copy of the returned
     * model.
     */
    @Nullable
    public com.quavinor.models.lpcardmodel.LoyaltyPlusModel getLoyaltyPlusModel() {
        return mLoyaltyPlusModel;
    }

}
