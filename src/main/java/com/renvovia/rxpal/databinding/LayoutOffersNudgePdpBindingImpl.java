/*
 * Turns the nudge variables into view state and routes the nudge's click to a listener. Each
 * setter stores its value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears the bits and applies only the bindings whose bits are
 * set. The bucket data and item are also registered as observable local fields 0 and 1, so a
 * whole-object change from either sets the same bits through onFieldChange. Clicks go through
 * mCallback246 to _internalCallbackOnClick, which reads the listener and item at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutOffersNudgePdpBindingImpl extends LayoutOffersNudgePdpBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these two views get ID entries; mapBindings fills slots 0 to 5 without them.
        sViewsWithIds.put(R.id.v_gcd_offers_nudge, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback246;

    public LayoutOffersNudgePdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOffersNudgePdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two registrations: 0 for bucket data and 1 for the item.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.ivConfetti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 has no field in the superclass; it is the view that carries the click
        // listener.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGcdDiscountPercent.setTag(null);
        this.tvOffersAvailableText.setTag(null);
        this.tvOffersTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback246 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It falls in both masks tested in executeBindings,
                // 0x29 and 0x28, and is the only bit that attaches the click listener, so one pass
                // after invalidateAll sets every view: 0x20 & 0x29 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR ID and returns false for an ID this layout does not declare, so the
        // caller can tell it was not taken.
        if (BR.offersClickListener == variableId) {
            setOffersClickListener((com.quavinor.gcd.view.IOfferStripClickListener) variable);
        }
        else if (BR.pldDiscountBucketData == variableId) {
            setPldDiscountBucketData((com.quavinor.gcd.model.PldDiscountBucketModelData) variable);
        }
        else if (BR.allThresdholdsMet == variableId) {
            setAllThresdholdsMet((java.lang.Boolean) variable);
        }
        else if (BR.genericItem == variableId) {
            setGenericItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.isGradedDiscountApplicable == variableId) {
            setIsGradedDiscountApplicable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffersClickListener(@Nullable com.quavinor.gcd.view.IOfferStripClickListener OffersClickListener) {
        this.mOffersClickListener = OffersClickListener;
        synchronized(this) {
            // 0x4 is in neither mask tested in executeBindings, so a new listener causes no view
            // work; the click handler reads mOffersClickListener when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.offersClickListener);
        super.requestRebind();
    }
    public void setPldDiscountBucketData(@Nullable com.quavinor.gcd.model.PldDiscountBucketModelData PldDiscountBucketData) {
        // Registers the object as local field 0, replacing any earlier one, so its later changes
        // arrive at onFieldChange with ID 0.
        updateRegistration(0, PldDiscountBucketData);
        this.mPldDiscountBucketData = PldDiscountBucketData;
        synchronized(this) {
            // 0x1 lies only in mask 0x29, so new bucket data reruns the three bucket helpers but
            // not the visibility and setNudgeCTAText block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pldDiscountBucketData);
        super.requestRebind();
    }
    public void setAllThresdholdsMet(@Nullable Boolean AllThresdholdsMet) {
        this.mAllThresdholdsMet = AllThresdholdsMet;
        synchronized(this) {
            // 0x8 lies in both 0x28 and 0x29, so this flag redoes the visibility and
            // setNudgeCTAText bindings and the bucket helpers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.allThresdholdsMet);
        super.requestRebind();
    }
    public void setGenericItem(@Nullable com.quavinor.models.GenericItemModel GenericItem) {
        updateRegistration(1, GenericItem);
        this.mGenericItem = GenericItem;
        synchronized(this) {
            // 0x2 is in no tested mask; the item is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.genericItem);
        super.requestRebind();
    }
    public void setIsGradedDiscountApplicable(@Nullable Boolean isGradedDiscountApplicable) {
        this.mIsGradedDiscountApplicable = isGradedDiscountApplicable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for bucket data, 1 for the
        // item.
        switch (localFieldId) {
            case 0 :
                return onChangePldDiscountBucketData((com.quavinor.gcd.model.PldDiscountBucketModelData) object, fieldId);
            case 1 :
                return onChangeGenericItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePldDiscountBucketData(com.quavinor.gcd.model.PldDiscountBucketModelData PldDiscountBucketData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for one property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericItem(com.quavinor.models.GenericItemModel GenericItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.gcd.model.PldDiscountBucketModelData pldDiscountBucketData = mPldDiscountBucketData;
        java.lang.Boolean allThresdholdsMet = mAllThresdholdsMet;
        boolean safeUnbox_allThresdholdsMet = false;
        boolean gone = false;
        int tvOffersAvailableTextAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int tvGcdDiscountPercentAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // 0x29 is bucket data (0x1), the thresholds flag (0x8) and full refresh (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                    // safeUnbox maps null to false, so an unset flag behaves like "not met".
                    safeUnbox_allThresdholdsMet = androidx.databinding.ViewDataBinding.safeUnbox(allThresdholdsMet);
                // 0x28 is the thresholds flag plus full refresh. The 0x100 and 0x200 bits record
                // which branch was taken, and nothing later in this method reads them.
                if((dirtyFlags & 0x28L) != 0) {
                    if(safeUnbox_allThresdholdsMet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {

                        // read !allThresdholdsMet
                        gone = !safeUnbox_allThresdholdsMet;
                    if((dirtyFlags & 0x28L) != 0) {
                        if(gone) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Example: allThresdholdsMet true gives gone false, so the confetti view is
                    // VISIBLE and the discount percent GONE; false or null gives the reverse.
                    if(gone) {
                        tvOffersAvailableTextAndroidVisibilityVisibleAndroidVisibilityGone = View.GONE;
                    }
                    else {
                        tvOffersAvailableTextAndroidVisibilityVisibleAndroidVisibilityGone = View.VISIBLE;
                    }
            }
            // Within this block the discount percent's visibility is always the opposite of the
            // confetti view's.
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnbox_allThresdholdsMet) {
                    tvGcdDiscountPercentAndroidVisibilityVisibleAndroidVisibilityGone = View.GONE;
                }
                else {
                    tvGcdDiscountPercentAndroidVisibilityVisibleAndroidVisibilityGone = View.VISIBLE;
                }
            }
        }
        // The value computed from gone is applied to ivConfetti; tvOffersAvailableText gets its
        // state from setNudgeCTAText with the flag instead.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivConfetti.setVisibility(tvOffersAvailableTextAndroidVisibilityVisibleAndroidVisibilityGone);
            this.tvGcdDiscountPercent.setVisibility(tvGcdDiscountPercentAndroidVisibilityVisibleAndroidVisibilityGone);
            com.quavinor.gcd.view.DiscountBucketBindings.setNudgeCTAText(this.tvOffersAvailableText, safeUnbox_allThresdholdsMet);
        }
        // The listener object never changes, so it is attached only on a full refresh, and
        // swapping mOffersClickListener needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback246);
        }
        // Runs after the visibility calls, so whatever these helpers set on ivConfetti or
        // tvGcdDiscountPercent is applied last. When only bucket data is dirty, the flag passed is
        // still unboxed from the current field.
        if ((dirtyFlags & 0x29L) != 0) {

            com.quavinor.gcd.view.DiscountBucketBindings.setOfferConfettiPdp(this.ivConfetti, pldDiscountBucketData, safeUnbox_allThresdholdsMet);
            com.quavinor.gcd.view.DiscountBucketBindings.setOfferDiscountPercent(this.tvGcdDiscountPercent, pldDiscountBucketData, safeUnbox_allThresdholdsMet);
            com.quavinor.gcd.view.DiscountBucketBindings.setPdpDiscountNudgeText(this.tvOffersTitle, pldDiscountBucketData, safeUnbox_allThresdholdsMet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OffersClickListener
        com.quavinor.gcd.view.IOfferStripClickListener OffersClickListener = mOffersClickListener;
        // genericItem
        com.quavinor.models.GenericItemModel genericItem = mGenericItem;


        // OffersClickListener != null
        boolean OffersClickListenerJavaLangObjectNull = false;



        // With no listener set, the click is ignored.
        OffersClickListenerJavaLangObjectNull = (OffersClickListener) != (null);
        if (OffersClickListenerJavaLangObjectNull) {

            // Passes the clicked view, the item (which may be null) and -1 as the last argument.
            OffersClickListener.onOfferIconClick(callbackArg_0, genericItem, -1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
