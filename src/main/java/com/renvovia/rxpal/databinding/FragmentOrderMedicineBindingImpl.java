/*
 * Binds the order-medicine screen. It finds the root coordinator layout, seven included child
 * bindings and the views that carry ids, then passes four values (section, city name, location
 * click listener, image URL) to the city and express-delivery children. It also sets the
 * visibility of two order cards and a header from the upload-Rx variant. Each setter records its
 * change as a bit in mDirtyFlags under the object's lock and asks for a rebind; executeBindings
 * later takes and clears those bits in one step and does only the work whose masks match. The
 * children report back through onFieldChange and are run at the end of every pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class FragmentOrderMedicineBindingImpl extends FragmentOrderMedicineBinding {

    /**
     * For each container view slot, names the included layouts inside it, the bindings-array slot
     * each child binding takes, and its layout resource.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed slots, 13 to 19, in the 20-entry
     * bindings array, so mapBindings can place them without tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the bindings array length: slot 0 is the root, 1 to 5 are the other views the
        // constructor casts and untags, 6 to 12 are the seven included bindings, and 13 to 19 are
        // the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays run in parallel, so they must keep the same length and order; here
        // container slot 1 puts location_layout in slot 6 and layout_order_express_delivery in
        // slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"location_layout", "layout_order_express_delivery"},
            new int[] {6, 7},
            new int[] {R.layout.location_layout,
                R.layout.layout_order_express_delivery});
        sIncludes.setIncludes(2, 
            new String[] {"card_search_medicine_express"},
            new int[] {8},
            new int[] {R.layout.card_search_medicine_express});
        // Container slot 3 holds three includes, so the default card, the A/B variant card and the
        // offers strip sit together under it, and executeBindings switches the two cards there.
        sIncludes.setIncludes(3, 
            new String[] {"layout_order_medicine_card", "layout_order_medicine_card_ab_variant", "layout_offers_horizontal_view"},
            new int[] {10, 11, 12},
            new int[] {R.layout.layout_order_medicine_card,
                R.layout.layout_order_medicine_card_ab_variant,
                R.layout.layout_offers_horizontal_view});
        sIncludes.setIncludes(4, 
            new String[] {"layout_quick_checkout"},
            new int[] {9},
            new int[] {R.layout.layout_quick_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 14);
        sViewsWithIds.put(R.id.sv_order_medicine, 15);
        sViewsWithIds.put(R.id.fcv_display, 16);
        sViewsWithIds.put(R.id.fl_shop_by_categories, 17);
        sViewsWithIds.put(R.id.fl_or, 18);
        sViewsWithIds.put(R.id.tv_or, 19);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1000.
     * Bits 0x1 to 0x40 mark the seven children in onFieldChange order, 0x80 the section, 0x200 the
     * click listener, 0x400 the image URL, 0x800 the city name, and 0x1000 a full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root view from slot 0; only its marker tag is cleared, and nothing is bound to it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 20-slot array using the tags, sIncludes and
     * sViewsWithIds; the three-argument constructor then casts each slot.
     */
    public FragmentOrderMedicineBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentOrderMedicineBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // 7 is the number of local fields this binding observes, one per included child, which
        // matches the seven cases in onFieldChange. The casts follow the slot plan in the static
        // block, so a view moved to another slot would throw ClassCastException here.
        super(bindingComponent, root, 7,
            (com.google.android.material.appbar.AppBarLayout) bindings[13],
            (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14],
            (androidx.fragment.app.FragmentContainerView) bindings[16],
            (android.widget.FrameLayout) bindings[18],
            (android.widget.FrameLayout) bindings[17],
            (com.renvovia.rxpal.databinding.LocationLayoutBinding) bindings[6],
            (android.widget.LinearLayout) bindings[4],
            (com.renvovia.rxpal.databinding.LayoutOffersHorizontalViewBinding) bindings[12],
            (com.renvovia.rxpal.databinding.LayoutOrderExpressDeliveryBinding) bindings[7],
            (com.renvovia.rxpal.databinding.LayoutOrderMedicineCardBinding) bindings[10],
            (com.renvovia.rxpal.databinding.LayoutOrderMedicineCardAbVariantBinding) bindings[11],
            (com.renvovia.rxpal.databinding.CardSearchMedicineExpressBinding) bindings[8],
            (com.renvovia.rxpal.databinding.LayoutQuickCheckoutBinding) bindings[9],
            (android.widget.RelativeLayout) bindings[3],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (android.widget.RelativeLayout) bindings[2],
            (androidx.core.widget.NestedScrollView) bindings[15],
            (com.quavinor.customviews.TextViewOpenSansBold) bindings[19],
            (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            );
        // Registering each included binding as contained routes its changes back through
        // onFieldChange and lets the fan-out methods and executeBindingsOn reach it.
        setContainedBinding(this.layoutCity);
        // Clearing the marker tags that mapBindings used leaves getTag free on these views;
        // setRootTag then stores this binding on the root view.
        this.layoutData.setTag(null);
        setContainedBinding(this.layoutOffersHorizontal);
        setContainedBinding(this.layoutOrderExpressDelivery);
        setContainedBinding(this.layoutOrderMedicines);
        setContainedBinding(this.layoutOrderMedicinesAbVariant);
        setContainedBinding(this.layoutSearchMedicine);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.quickCheckout);
        this.rlSearch.setTag(null);
        this.rlSearchMedicine.setTag(null);
        this.rlSearchMedicineSticky.setTag(null);
        this.tvReorderHeader.setTag(null);
        setRootTag(root);
        // Forces the first pass: every mask in executeBindings includes 0x1000, so all four values
        // and both card visibilities are applied once.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it, which drops any finer bits, since 0x1000 already enables
     * every branch; it then invalidates each child before scheduling a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        layoutCity.invalidateAll();
        layoutOrderExpressDelivery.invalidateAll();
        layoutSearchMedicine.invalidateAll();
        quickCheckout.invalidateAll();
        layoutOrderMedicines.invalidateAll();
        layoutOrderMedicinesAbVariant.invalidateAll();
        layoutOffersHorizontal.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, under the lock, then each child in a fixed order, and
     * returns true at the first sign of pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCity.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderExpressDelivery.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchMedicine.hasPendingBindings()) {
            return true;
        }
        if (quickCheckout.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderMedicines.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderMedicinesAbVariant.hasPendingBindings()) {
            return true;
        }
        if (layoutOffersHorizontal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends each known BR id to its typed setter and returns false for any other id. A value of
     * the wrong type throws ClassCastException at the cast, while null passes through to the
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((String) variable);
        }
        else if (BR.pageSource == variableId) {
            setPageSource((String) variable);
        }
        else if (BR.locationClick == variableId) {
            setLocationClick((com.quavinor.interfaces.CityComponentListener) variable);
        }
        else if (BR.firebaseImageUrl == variableId) {
            setFirebaseImageUrl((String) variable);
        }
        else if (BR.cityName == variableId) {
            setCityName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x80, notifies property observers and schedules a rebind; the
     * 0x1080 mask in executeBindings then passes the section to the city layout.
     */
    public void setSection(@Nullable String Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the value: it sets no dirty bit, schedules no
     * rebind, and executeBindings never reads it.
     */
    public void setPageSource(@Nullable String PageSource) {
        this.mPageSource = PageSource;
    }
    /**
     * Bit 0x200 feeds the 0x1200 mask, which passes the listener to the city layout on the next
     * pass.
     */
    public void setLocationClick(@Nullable com.quavinor.interfaces.CityComponentListener LocationClick) {
        this.mLocationClick = LocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.locationClick);
        super.requestRebind();
    }
    /**
     * Bit 0x400 feeds the 0x1400 mask, which passes the URL to the express-delivery layout.
     */
    public void setFirebaseImageUrl(@Nullable String FirebaseImageUrl) {
        this.mFirebaseImageUrl = FirebaseImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.firebaseImageUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds the 0x1800 mask, which passes the name to the city layout.
     */
    public void setCityName(@Nullable String CityName) {
        this.mCityName = CityName;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.cityName);
        super.requestRebind();
    }

    /**
     * Gives all seven children the same owner, so any LiveData they observe follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCity.setLifecycleOwner(lifecycleOwner);
        layoutOrderExpressDelivery.setLifecycleOwner(lifecycleOwner);
        layoutSearchMedicine.setLifecycleOwner(lifecycleOwner);
        quickCheckout.setLifecycleOwner(lifecycleOwner);
        layoutOrderMedicines.setLifecycleOwner(lifecycleOwner);
        layoutOrderMedicinesAbVariant.setLifecycleOwner(lifecycleOwner);
        layoutOffersHorizontal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the child's registration index, 0 to 6; any other id is ignored and returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCity((com.renvovia.rxpal.databinding.LocationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQuickCheckout((com.renvovia.rxpal.databinding.LayoutQuickCheckoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOrderMedicinesAbVariant((com.renvovia.rxpal.databinding.LayoutOrderMedicineCardAbVariantBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOrderMedicines((com.renvovia.rxpal.databinding.LayoutOrderMedicineCardBinding) object, fieldId);
            case 4 :
                return onChangeLayoutOffersHorizontal((com.renvovia.rxpal.databinding.LayoutOffersHorizontalViewBinding) object, fieldId);
            case 5 :
                return onChangeLayoutSearchMedicine((com.renvovia.rxpal.databinding.CardSearchMedicineExpressBinding) object, fieldId);
            case 6 :
                return onChangeLayoutOrderExpressDelivery((com.renvovia.rxpal.databinding.LayoutOrderExpressDeliveryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child marks this binding dirty only when it reports BR._all, meaning its whole state
     * changed; any specific field id returns false and sets nothing.
     */
    private boolean onChangeLayoutCity(com.renvovia.rxpal.databinding.LocationLayoutBinding LayoutCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeLayoutCity, with one low bit per child: 0x2 here, then 0x4,
     * 0x8, 0x10, 0x20 and 0x40 in the handlers that follow.
     */
    public final boolean onChangeQuickCheckout(com.renvovia.rxpal.databinding.LayoutQuickCheckoutBinding QuickCheckout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOrderMedicinesAbVariant(com.renvovia.rxpal.databinding.LayoutOrderMedicineCardAbVariantBinding LayoutOrderMedicinesAbVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOrderMedicines(com.renvovia.rxpal.databinding.LayoutOrderMedicineCardBinding LayoutOrderMedicines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOffersHorizontal(com.renvovia.rxpal.databinding.LayoutOffersHorizontalViewBinding LayoutOffersHorizontal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearchMedicine(com.renvovia.rxpal.databinding.CardSearchMedicineExpressBinding LayoutSearchMedicine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutOrderExpressDelivery(com.renvovia.rxpal.databinding.LayoutOrderExpressDeliveryBinding LayoutOrderExpressDelivery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it in one locked step, so a setter that runs during the pass
     * leaves its bit for the next pass instead of losing it; the four values are then read once
     * into locals.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String section = mSection;
        java.lang.String firebaseImageUrl = mFirebaseImageUrl;
        com.quavinor.interfaces.CityComponentListener locationClick = mLocationClick;
        java.lang.String cityName = mCityName;
        int layoutOrderMedicinesAbVariantVISIBLEIntLayoutOrderMedicinesAbVariantVISIBLEInt8Int8 = 0;
        boolean layoutOrderMedicinesAbVariantVISIBLEInt1 = false;
        boolean layoutOrderMedicinesVISIBLEInt0 = false;
        int layoutOrderMedicinesVISIBLEIntLayoutOrderMedicinesVISIBLEInt8Int8 = 0;

        // Card visibility is recomputed only on a full rebind, because no setter sets 0x1000; a
        // change in the variant takes effect only after invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

                // the upload-Rx variant decides whether the default card or the A/B variant card is shown
                layoutOrderMedicinesAbVariantVISIBLEInt1 = (com.quavinor.utils.Commons.getOrderMedicineUploadRxVariant()) == (1);
                // Example: variant 0 makes this true and the A/B flag false, so the default card
                // is VISIBLE and the A/B card and header are GONE. Variant 1 reverses that, and
                // any other value leaves both cards GONE.
                layoutOrderMedicinesVISIBLEInt0 = (com.quavinor.utils.Commons.getOrderMedicineUploadRxVariant()) == (0);
            if((dirtyFlags & 0x1000L) != 0) {
                if(layoutOrderMedicinesAbVariantVISIBLEInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(layoutOrderMedicinesVISIBLEInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // Exactly one card shows when the variant is 0 or 1.
                layoutOrderMedicinesAbVariantVISIBLEIntLayoutOrderMedicinesAbVariantVISIBLEInt8Int8 = ((layoutOrderMedicinesAbVariantVISIBLEInt1) ? (View.VISIBLE) : (View.GONE));
                layoutOrderMedicinesVISIBLEIntLayoutOrderMedicinesVISIBLEInt8Int8 = ((layoutOrderMedicinesVISIBLEInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Each forwarding mask pairs one setter bit with 0x1000, so a value moves on either when
        // its own setter ran or on a full rebind: 0x1400 is 0x400 plus 0x1000.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.layoutOrderExpressDelivery.setFirebaseImageUrl(firebaseImageUrl);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.layoutCity.setCityName(cityName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.layoutCity.setLocationClick(locationClick);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            this.layoutOrderMedicines.getRoot().setVisibility(layoutOrderMedicinesVISIBLEIntLayoutOrderMedicinesVISIBLEInt8Int8);
            this.layoutOrderMedicinesAbVariant.getRoot().setVisibility(layoutOrderMedicinesAbVariantVISIBLEIntLayoutOrderMedicinesAbVariantVISIBLEInt8Int8);
            // The reorder header shares the A/B card's visibility, so it appears only when that
            // card does.
            this.tvReorderHeader.setVisibility(layoutOrderMedicinesAbVariantVISIBLEIntLayoutOrderMedicinesAbVariantVISIBLEInt8Int8);
        }
        // All forwarding happens before the children run below, so they bind the new values in
        // this same pass.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.layoutCity.setSection(section);
        }
        // The child bits 0x1 to 0x40 are not tested in this method; each child decides from its
        // own state what to redo, including values it received just above.
        executeBindingsOn(layoutCity);
        executeBindingsOn(layoutOrderExpressDelivery);
        executeBindingsOn(layoutSearchMedicine);
        executeBindingsOn(quickCheckout);
        executeBindingsOn(layoutOrderMedicines);
        executeBindingsOn(layoutOrderMedicinesAbVariant);
        executeBindingsOn(layoutOffersHorizontal);
    }
}
