/*
 * Binds a seller-information row: from a StoreDetails object and two Boolean flags it fills the
 * store name, address, licence and grievance texts, toggles each one's visibility, sets the bottom
 * padding of the details container and hides the view in slot 10 on the last item. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and recomputes only the groups of views whose inputs are dirty. An
 * included ratings binding shares invalidation, pending-state checks, lifecycle owner and
 * execution with this one, and receives the store's ratings model. Setters and executeBindings
 * change mDirtyFlags only while holding this object's lock.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.models.SellerRatingsModel;
import com.quavinor.neworderflow.neworderdetails.model.viewmodel.StoreDetails;

public class RowSellerInformationBindingImpl extends RowSellerInformationBinding  {

    /**
     * Describes one included layout: the root (slot 0) contains seller_ratings_bar, whose binding
     * goes into slot 11 of the 14-slot bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"seller_ratings_bar"},
            new int[] {11},
            new int[] {com.renvovia.rxpal.R.layout.seller_ratings_bar});
        // Views located by resource id rather than by a binding expression; they take slots 12 and
        // 13, after the bound views in slots 0–10 and the include in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_pharmacy_details, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.header_barrier, 13);
    }
    // views
    @NonNull
    public final android.view.View mboundView10;

    /**
     * Walks the inflated root once via mapBindings, sized for 14 slots, and hands the resulting
     * array to the main constructor.
     */
    public RowSellerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observer slot 0 for the included ratings binding (see
     * onFieldChange). Each slot is cast to its concrete type, so a layout whose views differ from
     * these types would throw ClassCastException here.
     */
    public RowSellerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.SellerRatingsBarBinding) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            );
        // The tags were needed only to locate these views in mapBindings; they are cleared once
        // each view has its slot.
        this.custGrievanceNumber.setTag(null);
        this.custGrievanceTitle.setTag(null);
        this.llStoreDetails.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Links the included ratings binding to this one as its container before the first rebind
        // is requested.
        setContainedBinding(this.ratingsLayout);
        this.sellerLiscenseNumber.setTag(null);
        this.tvHeader.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvPharmacyDetailsTitle.setTag(null);
        this.tvSellerAddressTitle.setTag(null);
        this.tvSellerLiscenseTitle.setTag(null);
        this.tvStoreAddress.setTag(null);
        // Associates root with this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-refresh bit included in every read mask of executeBindings
     * (0x12, 0x14, 0x18, 0x1a), so the next pass recomputes every view. It replaces the field's
     * all-ones starting value. The included binding is invalidated too, and requestRebind
     * schedules the pass rather than running it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        ratingsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or while the included ratings binding has work pending, so
     * callers get one answer for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails the cast with ClassCastException, while null is
     * accepted and later treated as absent or false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.storeDetails == variableId) {
            setStoreDetails((StoreDetails) variable);
        }
        else if (BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (BR.fromOrderDetails == variableId) {
            setFromOrderDetails((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock
     * (0x2 store details, 0x4 last item, 0x8 from order details), notify property observers, then
     * request a rebind that will read the stored value.
     */
    @Override
    public void setStoreDetails(@Nullable StoreDetails StoreDetails) {
        this.mStoreDetails = StoreDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeDetails);
        super.requestRebind();
    }
    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    public void setFromOrderDetails(@Nullable Boolean FromOrderDetails) {
        this.mFromOrderDetails = FromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fromOrderDetails);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included ratings binding, is observed; any other id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingsLayout((com.renvovia.rxpal.databinding.SellerRatingsBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 on a whole-object change and returns true to report it. No read mask in
     * executeBindings contains 0x1; the included binding's own views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeRatingsLayout(com.renvovia.rxpal.databinding.SellerRatingsBarBinding RatingsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them in one locked step, so a setter called while the
     * pass runs sets fresh bits for the next pass instead of being lost. The three variables are
     * also copied to locals once, and every later step uses those copies.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreDetails storeDetails = mStoreDetails;
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Boolean fromOrderDetails = mFromOrderDetails;
        java.lang.String storeDetailsStoreAddress = null;
        java.lang.String storeDetailsGrievanceNumber = null;
        java.lang.String storeDetailsPharmacistNameLicenseNumber = null;
        java.lang.String storeDetailsStoreName = null;
        SellerRatingsModel storeDetailsRatingsDetails = null;
        // Visibility results default to 0, which equals View.VISIBLE, but each one is applied only
        // under the same mask that computed it, so a default never reaches a view.
        int storeDetailsViewVISIBLEViewGONE = 0;
        int storeDetailsStoreAddressViewGONEViewVISIBLE = 0;
        int storeDetailsGrievanceNumberViewGONEViewVISIBLE = 0;
        int storeDetailsRatingsDetailsViewVISIBLEViewGONE = 0;
        int storeDetailsPharmacistNameLicenseNumberViewGONEViewVISIBLE = 0;
        int safeUnboxIsLastItemViewGONEViewVISIBLE = 0;
        boolean safeUnboxFromOrderDetails = false;
        boolean notSafeUnboxFromOrderDetails = false;
        int safeUnboxFromOrderDetailsViewVISIBLEViewGONE = 0;
        float safeUnboxFromOrderDetailsPad0dpPad20dp = 0f;
        boolean storeDetailsStoreNameNotEmpty = false;
        int tvHeaderTitleViewVISIBLEViewGONE = 0;
        int tvPharmacyDetailsTitleViewVISIBLEViewGONE = 0;

        // Runs when the store details changed or on a full refresh. A null storeDetails leaves
        // every text null, which TextUtils.isEmpty treats as empty: the address, grievance and
        // licence views become GONE and the whole details container is hidden as well.
        if ((dirtyFlags & 0x12L) != 0) {

                if (storeDetails != null) {
                    // read storeDetails.storeAddress
                    storeDetailsStoreAddress = storeDetails.getStoreAddress();
                    // read storeDetails.grievanceNumber
                    storeDetailsGrievanceNumber = storeDetails.getGrievanceNumber();
                    // read storeDetails.ratingsDetails
                    storeDetailsRatingsDetails = storeDetails.getRatingsDetails();
                    // read storeDetails.pharmacistNameLicenseNumber
                    storeDetailsPharmacistNameLicenseNumber = storeDetails.getPharmacistNameLicenseNumber();
                    // read storeDetails.storeName
                    storeDetailsStoreName = storeDetails.getStoreName();
                }
                // Bits from 0x20 upward are set only on the local copy and record which side of
                // each condition was taken; of them, only 0x100000 and 0x1000000 are tested later,
                // by the store-name check.
                if((dirtyFlags & 0x12L) != 0) {
                    if(storeDetails != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(storeDetails.storeAddress)
                boolean storeDetailsStoreAddressIsEmpty = TextUtils.isEmpty(storeDetailsStoreAddress);
                // read TextUtils.isEmpty(storeDetails.grievanceNumber)
                boolean storeDetailsGrievanceNumberIsEmpty = TextUtils.isEmpty(storeDetailsGrievanceNumber);
                // read TextUtils.isEmpty(storeDetails.pharmacistNameLicenseNumber)
                boolean storeDetailsPharmacistNameLicenseNumberIsEmpty = TextUtils.isEmpty(storeDetailsPharmacistNameLicenseNumber);
                // read storeDetails != null ? View.VISIBLE : View.GONE
                storeDetailsViewVISIBLEViewGONE = storeDetails != null ? android.view.View.VISIBLE : android.view.View.GONE;

                // The ratings section follows ratingsDetails alone: VISIBLE whenever the model is
                // non-null, whatever it contains, otherwise GONE.
                if((dirtyFlags & 0x12L) != 0) {
                    if(storeDetailsRatingsDetails != null) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read storeDetails.ratingsDetails != null ? View.VISIBLE : View.GONE
                storeDetailsRatingsDetailsViewVISIBLEViewGONE = storeDetailsRatingsDetails != null ? android.view.View.VISIBLE : android.view.View.GONE;

                if((dirtyFlags & 0x12L) != 0) {
                    if(!storeDetailsStoreAddressIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(!storeDetailsGrievanceNumberIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Licence visibility drives two views, the number and its title; grievance
                // visibility likewise drives both its number and its title in the apply step.
                if((dirtyFlags & 0x12L) != 0) {
                    if(!storeDetailsPharmacistNameLicenseNumberIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read TextUtils.isEmpty(storeDetails.storeAddress) ? View.GONE : View.VISIBLE
                storeDetailsStoreAddressViewGONEViewVISIBLE = storeDetailsStoreAddressIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(storeDetails.grievanceNumber) ? View.GONE : View.VISIBLE
                storeDetailsGrievanceNumberViewGONEViewVISIBLE = storeDetailsGrievanceNumberIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(storeDetails.pharmacistNameLicenseNumber) ? View.GONE : View.VISIBLE
                storeDetailsPharmacistNameLicenseNumberViewGONEViewVISIBLE = storeDetailsPharmacistNameLicenseNumberIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // safeUnbox maps null to false, so a row with isLastItem unset keeps the slot-10 view
        // VISIBLE; only true makes it GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isLastItem)
                boolean safeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsLastItem) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(isLastItem) ? View.GONE : View.VISIBLE
                safeUnboxIsLastItemViewGONEViewVISIBLE = safeUnboxIsLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Also runs for store-details changes (mask 0x1a), because the two title visibilities
        // depend on both fromOrderDetails and the store name. A null fromOrderDetails unboxes to
        // false, the same as not coming from order details.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read safeUnbox(fromOrderDetails)
                safeUnboxFromOrderDetails = androidx.databinding.ViewDataBinding.safeUnbox(fromOrderDetails);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxFromOrderDetails) {
                        dirtyFlags |= 0x4010000L;
                }
                else {
                        dirtyFlags |= 0x2008000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxFromOrderDetails) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Header visibility and bottom padding depend on fromOrderDetails alone, so they are
            // recomputed only under 0x18 and applied under the same mask. getDimension returns
            // pixels as a float: pad_0dp when coming from order details, pad_20dp otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(fromOrderDetails) ? View.VISIBLE : View.GONE
                safeUnboxFromOrderDetailsViewVISIBLEViewGONE = safeUnboxFromOrderDetails ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(fromOrderDetails) ? @dimen/pad_0dp : @dimen/pad_20dp
                safeUnboxFromOrderDetailsPad0dpPad20dp = safeUnboxFromOrderDetails ? llStoreDetails.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_0dp) : llStoreDetails.getResources().getDimension(com.renvovia.rxpal.R.dimen.pad_20dp);
            }
                // read !safeUnbox(fromOrderDetails)
                notSafeUnboxFromOrderDetails = !safeUnboxFromOrderDetails;
            if((dirtyFlags & 0x1aL) != 0) {
                if(notSafeUnboxFromOrderDetails) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Whenever the 0x1a block ran, one of 0x100000 (from order details) or 0x1000000 (not from
        // order details) is set, so the store name is re-read here for either branch. When that
        // block did not run, storeDetailsStoreNameNotEmpty stays false, but the title step below
        // is skipped too.
        if ((dirtyFlags & 0x1100000L) != 0) {

                if(storeDetails != null) {
                    // read storeDetails.storeName
                    storeDetailsStoreName = storeDetails.getStoreName();
                }

                // read !TextUtils.isEmpty(storeDetails.storeName)
                storeDetailsStoreNameNotEmpty = !TextUtils.isEmpty(storeDetailsStoreName);
        }
        // At most one of the two titles can show, and only for a non-empty store name. Example:
        // fromOrderDetails true with the name "Central" shows the header title and hides the
        // pharmacy-details title; null or false with the same name gives the reverse; an empty or
        // null name hides both.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read safeUnbox(fromOrderDetails) ? !TextUtils.isEmpty(storeDetails.storeName) : false
                boolean headerTitleShown = safeUnboxFromOrderDetails ? storeDetailsStoreNameNotEmpty : false;
                // read !safeUnbox(fromOrderDetails) ? !TextUtils.isEmpty(storeDetails.storeName) : false
                boolean pharmacyDetailsTitleShown = notSafeUnboxFromOrderDetails ? storeDetailsStoreNameNotEmpty : false;
            if((dirtyFlags & 0x1aL) != 0) {
                if(headerTitleShown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                tvHeaderTitleViewVISIBLEViewGONE = headerTitleShown ? android.view.View.VISIBLE : android.view.View.GONE;
                tvPharmacyDetailsTitleViewVISIBLEViewGONE = pharmacyDetailsTitleShown ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x1aL) != 0) {
                if(pharmacyDetailsTitleShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Applies every store-details result. Both title views always receive the store name as
        // text; which one is seen is set separately under 0x1a. The ratings binding receives the
        // model even when it is null, and its root is hidden in that case.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custGrievanceNumber, storeDetailsGrievanceNumber);
            this.custGrievanceNumber.setVisibility(storeDetailsGrievanceNumberViewGONEViewVISIBLE);
            this.custGrievanceTitle.setVisibility(storeDetailsGrievanceNumberViewGONEViewVISIBLE);
            this.llStoreDetails.setVisibility(storeDetailsViewVISIBLEViewGONE);
            this.ratingsLayout.getRoot().setVisibility(storeDetailsRatingsDetailsViewVISIBLEViewGONE);
            this.ratingsLayout.setSellerRatingDetails(storeDetailsRatingsDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerLiscenseNumber, storeDetailsPharmacistNameLicenseNumber);
            this.sellerLiscenseNumber.setVisibility(storeDetailsPharmacistNameLicenseNumberViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, storeDetailsStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPharmacyDetailsTitle, storeDetailsStoreName);
            this.tvSellerAddressTitle.setVisibility(storeDetailsStoreAddressViewGONEViewVISIBLE);
            this.tvSellerLiscenseTitle.setVisibility(storeDetailsPharmacistNameLicenseNumberViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, storeDetailsStoreAddress);
            this.tvStoreAddress.setVisibility(storeDetailsStoreAddressViewGONEViewVISIBLE);
        }
        // The padding uses the float pixel value computed above; tvHeader shows only when coming
        // from order details.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.llStoreDetails, safeUnboxFromOrderDetailsPad0dpPad20dp);
            this.tvHeader.setVisibility(safeUnboxFromOrderDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView10.setVisibility(safeUnboxIsLastItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvHeaderTitle.setVisibility(tvHeaderTitleViewVISIBLEViewGONE);
            this.tvPharmacyDetailsTitle.setVisibility(tvPharmacyDetailsTitleViewVISIBLEViewGONE);
        }
        // Runs the included ratings binding's pending work after this binding's views are set, on
        // every pass, so the ratings model passed above takes effect in the same pass.
        executeBindingsOn(ratingsLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
