/*
 * Binds one medicine row in a cart-style list: the adapter sets nullable variables, and each
 * setter that takes part in binding records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock. It then derives label
 * texts and visibilities through a chain of intermediate flags and writes only the views whose
 * inputs changed: plain views, two included bindings (llLabel and llLabelInfo) and two
 * MedicineUnitCTA views. Three click listeners built in the constructor send row, delete and
 * rx-info taps through _internalCallbackOnClick to the adapter callback or the CTA listener. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the three OnClickListener objects made in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class RowMedicineUnitCartBindingImpl extends RowMedicineUnitCartBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes layouts included inside the view at binding slot 1. The array is sized 25 to match
     * the slot count that the first constructor passes to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // view_label fills slot 19 and layout_label_with_arrow fills slot 20; the main constructor
        // casts those slots to ViewLabelBinding and LayoutLabelWithArrowBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_label", "layout_label_with_arrow"},
            new int[] {19, 20},
            new int[] {com.renvovia.rxpal.R.layout.view_label,
                com.renvovia.rxpal.R.layout.layout_label_with_arrow});
        // Views found by resource id instead of by binding tag, each mapped to the slot it fills:
        // 21 to 24 here. The constructor clears no tag on these four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.barrier2, 21);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.cl_price_views, 22);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_return_policy, 23);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_safety_call_out, 24);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    /**
     * Source id 2; on a full rebind it is attached to ivDelete and ends in the CTA listener's
     * removeItem.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    /**
     * Source id 3; on a full rebind it is attached to ivRxInfo and ends in the CTA listener's
     * onRxInfoClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback58;

    /**
     * mapBindings walks root and fills a 25-slot array with tagged views, the two included
     * bindings and the id-only views before the main constructor casts them.
     */
    public RowMedicineUnitCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so each slot must hold the type named and the argument order must
     * match the superclass constructor. The 3 is the count of observable local field ids that
     * onFieldChange switches on: 0 item, 1 llLabelInfo, 2 llLabel.
     */
    public RowMedicineUnitCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[0]
            , (com.renvovia.rxpal.databinding.ViewLabelBinding) bindings[19]
            , (com.renvovia.rxpal.databinding.LayoutLabelWithArrowBinding) bindings[20]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[23]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[17]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[7]
            , (com.quavinor.customviews.MedicineUnitCTA) bindings[18]
            );
        // Clears the marker tags that mapBindings used to find each bound view.
        this.clMedicineUnit.setTag(null);
        this.ivDelete.setTag(null);
        this.ivMedicine.setTag(null);
        this.ivRxAvailable.setTag(null);
        this.ivRxInfo.setTag(null);
        this.ivRxRequiredTag.setTag(null);
        this.layoutRoot.setTag(null);
        // The included bindings are attached as children instead of having tags cleared, so their
        // rebind requests go through this binding.
        setContainedBinding(this.llLabel);
        setContainedBinding(this.llLabelInfo);
        this.tvAlertOrDiscount.setTag(null);
        this.tvCouponDiscount.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvEdd.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantityPack.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.tvWarning.setTag(null);
        this.viewAtc.setTag(null);
        this.viewAtcWarning.setTag(null);
        // Ties root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass, so every view is set even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200000, the bit that every mask in executeBindings includes. It
     * also invalidates both included bindings so they redraw together with this row.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        llLabel.invalidateAll();
        llLabelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked because setters and executeBindings change mDirtyFlags under the
        // same lock; the checks on the included bindings run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLabel.hasPendingBindings()) {
            return true;
        }
        if (llLabelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id to the matching setter and returns false for any id this
     * layout does not declare. A value of the wrong type fails the cast with ClassCastException,
     * while null passes to every setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideOtherOptionsText == variableId) {
            setHideOtherOptionsText((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.hideMedicineUnitIcon == variableId) {
            setHideMedicineUnitIcon((java.lang.Boolean) variable);
        }
        else if (BR.isDisplayZeroFirst == variableId) {
            setIsDisplayZeroFirst((java.lang.Boolean) variable);
        }
        else if (BR.showRxInfoPreCart == variableId) {
            setShowRxInfoPreCart((java.lang.Boolean) variable);
        }
        else if (BR.couponWarningListener == variableId) {
            setCouponWarningListener((com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter.CartCouponWarningInfoListener) variable);
        }
        else if (BR.adapterCallback == variableId) {
            setAdapterCallback((com.quavinor.interfaces.GenericItemClickListener) variable);
        }
        else if (BR.isQtySelectorDisabled == variableId) {
            setIsQtySelectorDisabled((java.lang.Boolean) variable);
        }
        else if (BR.isInVoiceGenerated == variableId) {
            setIsInVoiceGenerated((java.lang.Boolean) variable);
        }
        else if (BR.isFromFlip == variableId) {
            setIsFromFlip((java.lang.Boolean) variable);
        }
        else if (BR.showGuaranteedDeliveryText == variableId) {
            setShowGuaranteedDeliveryText((java.lang.Boolean) variable);
        }
        else if (BR.ctaCallback == variableId) {
            setCtaCallback((com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener) variable);
        }
        else if (BR.showTotal == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        else if (BR.isFromBottomSheet == variableId) {
            setIsFromBottomSheet((java.lang.Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isFromCart == variableId) {
            setIsFromCart((java.lang.Boolean) variable);
        }
        else if (BR.hideCTAsAndQuantity == variableId) {
            setHideCTAsAndQuantity((java.lang.Boolean) variable);
        }
        else if (BR.showSavingsText == variableId) {
            setShowSavingsText((java.lang.Boolean) variable);
        }
        else if (BR.isFromOrderDetails == variableId) {
            setIsFromOrderDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters that take part in binding keep one order: store the field, OR the variable's bit
     * under the lock, notify observers of that property, then schedule a rebind. Bit 0x8 feeds the
     * visibility chain of the llLabelInfo label.
     */
    public void setHideOtherOptionsText(@Nullable java.lang.Boolean HideOtherOptionsText) {
        this.mHideOtherOptionsText = HideOtherOptionsText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideOtherOptionsText);
        super.requestRebind();
    }
    /**
     * Registers the model as observed local field 0 before storing it, replacing any earlier
     * registration, so a later change on the model comes back through onFieldChange case 0.
     */
    @Override
    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only ivMedicine's visibility.
     */
    public void setHideMedicineUnitIcon(@Nullable java.lang.Boolean hideMedicineUnitIcon) {
        this.mHideMedicineUnitIcon = hideMedicineUnitIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideMedicineUnitIcon);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is forwarded unchanged to both CTA views.
     */
    public void setIsDisplayZeroFirst(@Nullable java.lang.Boolean isDisplayZeroFirst) {
        this.mIsDisplayZeroFirst = isDisplayZeroFirst;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isDisplayZeroFirst);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects the rx-info icon's visibility and the bindRxIcon call.
     */
    public void setShowRxInfoPreCart(@Nullable java.lang.Boolean showRxInfoPreCart) {
        this.mShowRxInfoPreCart = showRxInfoPreCart;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showRxInfoPreCart);
        super.requestRebind();
    }
    /**
     * Bit 0x80 triggers only the setCouponDiscount call, which receives this listener.
     */
    @Override
    public void setCouponWarningListener(@Nullable com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter.CartCouponWarningInfoListener couponWarningListener) {
        this.mCouponWarningListener = couponWarningListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.couponWarningListener);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x100; the callback is read only when the row is
     * tapped, in _internalCallbackOnClick case 1.
     */
    @Override
    public void setAdapterCallback(@Nullable com.quavinor.interfaces.GenericItemClickListener adapterCallback) {
        this.mAdapterCallback = adapterCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapterCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is forwarded to both CTA views as a plain boolean, with null read as false.
     */
    public void setIsQtySelectorDisabled(@Nullable java.lang.Boolean isQtySelectorDisabled) {
        this.mIsQtySelectorDisabled = isQtySelectorDisabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isQtySelectorDisabled);
        super.requestRebind();
    }
    /**
     * Bit 0x400 triggers the price and strike-price bindings.
     */
    public void setIsInVoiceGenerated(@Nullable java.lang.Boolean isInVoiceGenerated) {
        this.mIsInVoiceGenerated = isInVoiceGenerated;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isInVoiceGenerated);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     */
    public void setIsFromFlip(@Nullable java.lang.Boolean isFromFlip) {
        this.mIsFromFlip = isFromFlip;
    }
    /**
     * Like setIsFromFlip, it only stores the value, with no dirty bit or rebind.
     */
    public void setShowGuaranteedDeliveryText(@Nullable java.lang.Boolean showGuaranteedDeliveryText) {
        this.mShowGuaranteedDeliveryText = showGuaranteedDeliveryText;
    }
    /**
     * Bit 0x2000 forwards the listener to llLabelInfo and both CTA views. The field is also read
     * at tap time for delete and rx info.
     */
    @Override
    public void setCtaCallback(@Nullable com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback) {
        this.mCtaCallback = ctaCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.ctaCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of mask 0x204009, so it reruns the chain that decides whether llLabelInfo
     * is shown.
     */
    @Override
    public void setShowTotal(@Nullable java.lang.Boolean showTotal) {
        this.mShowTotal = showTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.showTotal);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is forwarded to both CTA views.
     */
    public void setIsFromBottomSheet(@Nullable java.lang.Boolean isFromBottomSheet) {
        this.mIsFromBottomSheet = isFromBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isFromBottomSheet);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 sends the raw Integer to llLabelInfo and an unboxed int (null read as 0) to the
     * CTA views. The field is read again at tap time.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 takes part in the most masks: delete icon, rx icons, coupon, manufacturer and
     * warning text, and the CTA views' cart mode.
     */
    @Override
    public void setIsFromCart(@Nullable java.lang.Boolean isFromCart) {
        this.mIsFromCart = isFromCart;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.isFromCart);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 sets the CTA views directly. Through mask 0x260001 it also reruns the
     * rx-available icon chain.
     */
    public void setHideCTAsAndQuantity(@Nullable java.lang.Boolean HideCTAsAndQuantity) {
        this.mHideCTAsAndQuantity = HideCTAsAndQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.hideCTAsAndQuantity);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set and no rebind is requested.
     */
    public void setShowSavingsText(@Nullable java.lang.Boolean showSavingsText) {
        this.mShowSavingsText = showSavingsText;
    }
    /**
     * Bit 0x100000 reaches the price, strike-price and discount bindings and both CTA views.
     */
    public void setIsFromOrderDetails(@Nullable java.lang.Boolean isFromOrderDetails) {
        this.mIsFromOrderDetails = isFromOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.isFromOrderDetails);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included bindings as well, so they observe with the same lifecycle
     * as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLabel.setLifecycleOwner(lifecycleOwner);
        llLabelInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by the local field id it was registered under.
     * Unknown ids return false, so no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
            case 1 :
                return onChangeLlLabelInfo((com.renvovia.rxpal.databinding.LayoutLabelWithArrowBinding) object, fieldId);
            case 2 :
                return onChangeLlLabel((com.renvovia.rxpal.databinding.ViewLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the item dirty. A change to a single property
     * returns false and leaves the row as bound.
     */
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change in the included label-with-arrow binding sets bit 0x2.
     */
    public final boolean onChangeLlLabelInfo(com.renvovia.rxpal.databinding.LayoutLabelWithArrowBinding LlLabelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change in the included view_label binding sets bit 0x4.
     */
    private boolean onChangeLlLabel(com.renvovia.rxpal.databinding.ViewLabelBinding LlLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x200000 exist only inside this pass. Each one records which branch of a
     * condition was taken, so later stages fetch only what that branch needs. The pass ends by
     * writing each view whose mask hits the snapshot, then flushes both included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs during the rest of the pass sets a
        // fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one pass consistent even if a setter runs on another
        // thread mid-bind.
        java.lang.Boolean HideOtherOptionsText = mHideOtherOptionsText;
        com.quavinor.models.GenericItemModel item = mItem;
        java.lang.Boolean hideMedicineUnitIcon = mHideMedicineUnitIcon;
        java.lang.Boolean isDisplayZeroFirst = mIsDisplayZeroFirst;
        java.lang.Boolean showRxInfoPreCart = mShowRxInfoPreCart;
        com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter.CartCouponWarningInfoListener couponWarningListener = mCouponWarningListener;
        java.lang.Boolean isQtySelectorDisabled = mIsQtySelectorDisabled;
        java.lang.Boolean isInVoiceGenerated = mIsInVoiceGenerated;
        com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
        java.lang.Boolean showTotal = mShowTotal;
        java.lang.Boolean isFromBottomSheet = mIsFromBottomSheet;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isFromCart = mIsFromCart;
        java.lang.Boolean HideCTAsAndQuantity = mHideCTAsAndQuantity;
        java.lang.Boolean isFromOrderDetails = mIsFromOrderDetails;
        // Defaults when a block is skipped: false, 0 (which equals View.VISIBLE) or null. Each
        // view write below sits under a mask that also runs the block computing its value, so a
        // skipped default is never written.
        boolean HideOtherOptionsTextBoolean = false;
        boolean notHideOtherOptionsText = false;
        boolean tabSubstitutionZero = false;
        boolean itemNotNull = false;
        boolean itemRxRequired = false;
        com.quavinor.models.LabelDetails labelDetail = null;
        java.lang.String itemName = null;
        boolean hideMedicineUnitIconBoolean = false;
        int hideMedicineUnitIconVisibilityGone = 0;
        boolean isDisplayZeroFirstBoolean = false;
        boolean showRxInfoPreCartBoolean = false;
        boolean isQtySelectorDisabledBoolean = false;
        boolean isInVoiceGeneratedBoolean = false;
        boolean isFromOrderDetailsBoolean = false;
        boolean isFromBottomSheetBoolean = false;
        int positionInt = 0;
        boolean isFromCartBoolean = false;
        int qtyRemoveDeleteVisibilityVisible = 0;
        boolean HideCTAsAndQuantityBoolean = false;
        boolean otherOptionsAvailable = false;
        java.lang.String similarOptionsText = null;
        java.lang.String substituteOptionsText = null;
        java.lang.String combinationOfSimilar = null;
        boolean itemRxRequiredNotNull = false;
        com.quavinor.models.ProductTierAttributes itemProductTierAttributes = null;
        boolean hasTierAttributes = false;
        boolean itemRxAvailable = false;
        boolean rxInfoPreCartSet = false;
        boolean rxRequiredAndAvailable = false;
        boolean isTierTypeFive = false;
        boolean notCustomMedicine = false;
        boolean showRxInfo = false;
        boolean notShowTotal = false;
        boolean notHideCTAsAndQuantity = false;
        boolean notFromCart = false;
        int labelInfoVisibility = 0;
        int ivRxAvailableVisibility = 0;
        int rxAvailableInfoVisibility = 0;
        int ivRxInfoVisibility = 0;

        // A null flag counts as not hidden. For example, a null hideOtherOptionsText gives
        // notHideOtherOptionsText true and branch bit 0x8000000000000, which later allows
        // otherOptionsAvailable.
        if ((dirtyFlags & 0x204009L) != 0) {
                if (HideOtherOptionsText != null) {
                    HideOtherOptionsTextBoolean = HideOtherOptionsText;
                }
                notHideOtherOptionsText = !HideOtherOptionsTextBoolean;
            if((dirtyFlags & 0x204009L) != 0) {
                if(notHideOtherOptionsText) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3604c1L) != 0) {
            if ((dirtyFlags & 0x200001L) != 0) {
                    // safeUnbox turns a null tab into 0, so a missing tab takes the
                    // substitute-text branch (bit 0x800000000000). Any non-zero tab takes the
                    // similar-text branch (bit 0x400000000000).
                    java.lang.Integer substituteTab = com.quavinor.utils.Commons.getSubstituteTab(item);
                    if (item != null) {
                        labelDetail = item.getLabelDetails();
                        itemName = item.getName();
                    }
                    tabSubstitutionZero = androidx.databinding.ViewDataBinding.safeUnbox(substituteTab) == 0;
                if((dirtyFlags & 0x200001L) != 0) {
                    if(tabSubstitutionZero) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // Bit 0x800000 marks a non-null item. It lets the option-text block at 571 run and
            // re-read rx required.
            if ((dirtyFlags & 0x260001L) != 0) {
                    itemNotNull = item != null;
                if((dirtyFlags & 0x260001L) != 0) {
                    if(itemNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Bit 0x20000000000000 records that rx is required; rxInfoPreCartSet at 654 depends on
            // it.
            if ((dirtyFlags & 0x220041L) != 0) {
                    if (item != null) {
                        itemRxRequired = item.isRxRequired();
                    }
                if((dirtyFlags & 0x220041L) != 0) {
                    if(itemRxRequired) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }
        // A true flag hides the icon with GONE; null or false leaves it VISIBLE.
        if ((dirtyFlags & 0x200010L) != 0) {
                if (hideMedicineUnitIcon != null) {
                    hideMedicineUnitIconBoolean = hideMedicineUnitIcon;
                }
            if((dirtyFlags & 0x200010L) != 0) {
                if(hideMedicineUnitIconBoolean) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                hideMedicineUnitIconVisibilityGone = ((hideMedicineUnitIconBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each nullable Boolean from here to 566 is unboxed with null read as false, and only when
        // one of its bits is in the snapshot.
        if ((dirtyFlags & 0x200020L) != 0) {
                if (isDisplayZeroFirst != null) {
                    isDisplayZeroFirstBoolean = isDisplayZeroFirst;
                }
        }
        if ((dirtyFlags & 0x220041L) != 0) {
                if (showRxInfoPreCart != null) {
                    showRxInfoPreCartBoolean = showRxInfoPreCart;
                }
        }
        if ((dirtyFlags & 0x200200L) != 0) {
                if (isQtySelectorDisabled != null) {
                    isQtySelectorDisabledBoolean = isQtySelectorDisabled;
                }
        }
        if ((dirtyFlags & 0x300401L) != 0) {
                if (isInVoiceGenerated != null) {
                    isInVoiceGeneratedBoolean = isInVoiceGenerated;
                }
                if (isFromOrderDetails != null) {
                    isFromOrderDetailsBoolean = isFromOrderDetails;
                }
        }
        if ((dirtyFlags & 0x208000L) != 0) {
                if (isFromBottomSheet != null) {
                    isFromBottomSheetBoolean = isFromBottomSheet;
                }
        }
        if ((dirtyFlags & 0x210000L) != 0) {
                if (position != null) {
                    positionInt = position;
                }
        }
        // The delete icon's visibility is written only under mask 0x220000, the same test the
        // ternary makes. When this block runs only because of the item or rx bits, the VISIBLE
        // fallback is computed but not applied.
        if ((dirtyFlags & 0x2200c1L) != 0) {
            if ((dirtyFlags & 0x220041L) != 0) {
                    if (isFromCart != null) {
                        isFromCartBoolean = isFromCart;
                    }
                // Records whether the row is in the cart as bit 0x800000000000000 or
                // 0x400000000000000.
                if((dirtyFlags & 0x220000L) != 0) {
                    if(isFromCartBoolean) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                    // the delete icon is hidden outside the cart
                    qtyRemoveDeleteVisibilityVisible = ((dirtyFlags & 0x220000L) != 0 && !isFromCartBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x240000L) != 0) {
                if (HideCTAsAndQuantity != null) {
                    HideCTAsAndQuantityBoolean = HideCTAsAndQuantity;
                }
        }
        // otherOptionsAvailable needs both the not-hidden branch and a non-null substitute tab.
        // The tab is fetched again because the earlier block kept only its zero test.
        if ((dirtyFlags & 0x8c00000800000L) != 0) {
                otherOptionsAvailable = (dirtyFlags & 0x8000000000000L) != 0 && com.quavinor.utils.Commons.getSubstituteTab(item) != null;
            // The text is the count followed by a string resource, so 3 similar products gives "3"
            // and then the resource text. Null attributes count as 0.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                    com.quavinor.models.ProductSubstitutionAttributes itemSimilarProductsAttributes = null;
                    if (item != null) {
                        itemSimilarProductsAttributes = item.getSimilarProductsAttributes();
                    }
                    similarOptionsText = (itemSimilarProductsAttributes != null ? itemSimilarProductsAttributes.getCount() : 0)
                            + getRoot().getResources().getString(com.renvovia.rxpal.R.string.similar_available_option);
            }
            // Re-reads rx required for a non-null item and records the same branch bits as the
            // block at 488.
            if ((dirtyFlags & 0x800000L) != 0) {
                    if (item != null) {
                        itemRxRequired = item.isRxRequired();
                    }
                if((dirtyFlags & 0x220041L) != 0) {
                    if(itemRxRequired) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // The substitute text is the count followed by the string from
            // getBrandOptionsABVariant(false); null attributes give a leading 0.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                    com.quavinor.models.ProductSubstitutionAttributes itemProductSubstitutionAttributes = null;
                    if (item != null) {
                        itemProductSubstitutionAttributes = item.getProductSubstitutionAttributes();
                    }
                    substituteOptionsText = (itemProductSubstitutionAttributes != null ? itemProductSubstitutionAttributes.getCount() : 0)
                            + com.quavinor.utils.Commons.getBrandOptionsABVariant(false);
            }
        }
        // False for a null item. Bit 0x200000000 allows the rx-available read at 640.
        if ((dirtyFlags & 0x260001L) != 0) {
                itemRxRequiredNotNull = itemNotNull ? itemRxRequired : false;
            if((dirtyFlags & 0x260001L) != 0) {
                if(itemRxRequiredNotNull) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Picks the llLabelInfo text: a zero or null tab uses the substitute text, any other tab
        // the similar text.
        if ((dirtyFlags & 0x200001L) != 0) {
                combinationOfSimilar = tabSubstitutionZero ? substituteOptionsText : similarOptionsText;
        }
        // A hidden other-options text forces availability off. Bit 0x200000000000 then allows the
        // tier-attribute lookup below.
        if ((dirtyFlags & 0x204009L) != 0) {
                if (!notHideOtherOptionsText) {
                    otherOptionsAvailable = false;
                }
            if((dirtyFlags & 0x204009L) != 0) {
                if(otherOptionsAvailable) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        else {
                otherOptionsAvailable = false;
        }
        // hasTierAttributes is computed only when other options are available; itemRxAvailable
        // only when the item is non-null and rx is required.
        if ((dirtyFlags & 0x200200000000L) != 0) {
            if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (item != null) {
                        itemProductTierAttributes = item.getProductTierAttributes();
                    }
                    hasTierAttributes = itemProductTierAttributes != null;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                    if (item != null) {
                        itemRxAvailable = item.isRxAvailable();
                    }
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(itemRxAvailable) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // True only when rx is required and showRxInfoPreCart was given at all. Its boolean value
        // is applied separately at 714.
        rxInfoPreCartSet = (dirtyFlags & 0x20000000000000L) != 0 && showRxInfoPreCart != null;
        // Requires a non-null item that is both rx required and rx available. Bit 0x2000000 then
        // allows the custom-medicine check.
        if ((dirtyFlags & 0x260001L) != 0) {
                rxRequiredAndAvailable = itemRxRequiredNotNull ? itemRxAvailable : false;
            if((dirtyFlags & 0x260001L) != 0) {
                if(rxRequiredAndAvailable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Tier attributes count only when other options are available; otherwise the type-5 check
        // below is skipped.
        if ((dirtyFlags & 0x204009L) != 0) {
                if (!otherOptionsAvailable) {
                    hasTierAttributes = false;
                }
            if((dirtyFlags & 0x204009L) != 0) {
                if(hasTierAttributes) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
                hasTierAttributes = false;
        }
        // rxInfoPreCartSet stays true only for an rx-required item.
        if ((dirtyFlags & 0x220041L) != 0) {
                if (!itemRxRequired) {
                    rxInfoPreCartSet = false;
                }
            if((dirtyFlags & 0x220041L) != 0) {
                if(rxInfoPreCartSet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        else {
                rxInfoPreCartSet = false;
        }
        // Null tier attributes give type 0, so isTierTypeFive is false. notCustomMedicine is read
        // only for an rx-required, rx-available item.
        if ((dirtyFlags & 0x8002000000L) != 0) {
            if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (item != null) {
                        itemProductTierAttributes = item.getProductTierAttributes();
                    }
                    int itemProductTierAttributesType = 0;
                    if (itemProductTierAttributes != null) {
                        itemProductTierAttributesType = itemProductTierAttributes.getType();
                    }
                    isTierTypeFive = itemProductTierAttributesType == 5;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                    notCustomMedicine = !(item != null ? item.isCustomMedicine() : false);
            }
        }
        // For example, an rx-required item with showRxInfoPreCart TRUE gives showRxInfo true;
        // FALSE or null gives false, and the rx-info icon is hidden.
        if ((dirtyFlags & 0x220041L) != 0) {
                showRxInfo = rxInfoPreCartSet ? showRxInfoPreCartBoolean : false;
            if((dirtyFlags & 0x220041L) != 0) {
                if(showRxInfo) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Forces notCustomMedicine false unless the item is rx required and available. Bit
        // 0x80000000000 then allows the hideCTAsAndQuantity read at 759.
        if ((dirtyFlags & 0x260001L) != 0) {
                if (!rxRequiredAndAvailable) {
                    notCustomMedicine = false;
                }
            if((dirtyFlags & 0x260001L) != 0) {
                if(notCustomMedicine) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        else {
                notCustomMedicine = false;
        }
        // A type of 5 counts only when tier attributes were taken into account at all.
        if ((dirtyFlags & 0x204009L) != 0) {
                if (!hasTierAttributes) {
                    isTierTypeFive = false;
                }
            if((dirtyFlags & 0x204009L) != 0) {
                if(isTierTypeFive) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        else {
                isTierTypeFive = false;
        }
        // Reached only for tier type 5; a null showTotal reads as false, giving notShowTotal true.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
                notShowTotal = !androidx.databinding.ViewDataBinding.safeUnbox(showTotal);
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
                HideCTAsAndQuantityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(HideCTAsAndQuantity);
                notHideCTAsAndQuantity = !HideCTAsAndQuantityBoolean;
        }
        // Rx availability is needed again when the rx-info icon may be shown, to pick between GONE
        // and VISIBLE at 842.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (item != null) {
                    itemRxAvailable = item.isRxAvailable();
                }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(itemRxAvailable) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // notHideCTAsAndQuantity ends true only for a non-custom medicine that is rx required and
        // available, with hideCTAsAndQuantity false or null.
        if ((dirtyFlags & 0x260001L) != 0) {
                if (!notCustomMedicine) {
                    notHideCTAsAndQuantity = false;
                }
            if((dirtyFlags & 0x260001L) != 0) {
                if(notHideCTAsAndQuantity) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        else {
                notHideCTAsAndQuantity = false;
        }
        // Worked case: hideOtherOptionsText null, non-null tab, tier type 5 and showTotal false
        // give VISIBLE. Setting showTotal true, or any earlier condition failing, gives GONE.
        if ((dirtyFlags & 0x204009L) != 0) {
                if (!isTierTypeFive) {
                    notShowTotal = false;
                }
            if((dirtyFlags & 0x204009L) != 0) {
                if(notShowTotal) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
                labelInfoVisibility = notShowTotal ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // A null isFromCart reads as false, so notFromCart is true.
        if ((dirtyFlags & 0x20008000000L) != 0) {
                isFromCartBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFromCart);
            if((dirtyFlags & 0x220000L) != 0) {
                if(isFromCartBoolean) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
                notFromCart = !isFromCartBoolean;
        }
        // ivRxAvailable is VISIBLE only when every step holds: non-null item, rx required, rx
        // available, not custom, CTAs not hidden and not in the cart. Otherwise it is GONE.
        if ((dirtyFlags & 0x260001L) != 0) {
                boolean showRxAvailable = notHideCTAsAndQuantity ? notFromCart : false;
            if((dirtyFlags & 0x260001L) != 0) {
                if(showRxAvailable) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
                ivRxAvailableVisibility = showRxAvailable ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // notFromCart is cleared when rx is not available, so only an available item shown outside
        // the cart hides the rx-info icon.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (!itemRxAvailable) {
                    notFromCart = false;
                }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(notFromCart) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                rxAvailableInfoVisibility = notFromCart ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: an rx-required item with showRxInfoPreCart true is GONE outside the cart when
        // rx is available, and VISIBLE when rx is unavailable or the row is in the cart.
        if ((dirtyFlags & 0x220041L) != 0) {
                ivRxInfoVisibility = showRxInfo ? rxAvailableInfoVisibility : (android.view.View.GONE);
        }

        // Runs only on a full rebind: listeners and the fixed CTA modes are set once per
        // invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.clMedicineUnit.setOnClickListener(mCallback56);
            this.ivDelete.setOnClickListener(mCallback57);
            this.ivRxInfo.setOnClickListener(mCallback58);
            this.viewAtc.setIsFromBrowsing(true);
            this.viewAtc.showAddCta(true);
            this.viewAtcWarning.setIsFromBrowsing(true);
            this.viewAtcWarning.showAddCta(true);
        }
        // The delete icon and both CTA views follow the in-cart flag, with null read as false.
        if ((dirtyFlags & 0x220000L) != 0) {
            this.ivDelete.setVisibility(qtyRemoveDeleteVisibilityVisible);
            this.viewAtc.setIsFromCart(isFromCartBoolean);
            this.viewAtcWarning.setIsFromCart(isFromCartBoolean);
        }
        // Visibility comes from hideMedicineUnitIcon alone; the image itself is set by
        // setCategoryIconSearch when the item changes.
        if ((dirtyFlags & 0x200010L) != 0) {
            this.ivMedicine.setVisibility(hideMedicineUnitIconVisibilityGone);
        }
        // Everything read directly from the item is rewritten whenever the item changes, including
        // the included bindings' item and label text.
        if ((dirtyFlags & 0x200001L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setCategoryIconSearch(this.ivMedicine, item, false, 0, 0, true, false, false);
            this.llLabel.setLabelDetails(labelDetail);
            this.llLabelInfo.setItem(item);
            this.llLabelInfo.setTextLabel(combinationOfSimilar);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setAlertOrDiscount(this.tvAlertOrDiscount, item);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setEddOnItemLevel(this.tvEdd, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemName);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setMeasurementUnit(this.tvQuantityPack, item);
            this.viewAtc.setMedicineUnitObject(item);
            this.viewAtcWarning.setMedicineUnitObject(item);
        }
        // Mask 0x260001 is the same one that computed ivRxAvailableVisibility.
        if ((dirtyFlags & 0x260001L) != 0) {
            this.ivRxAvailable.setVisibility(ivRxAvailableVisibility);
        }
        // bindRxIcon gets the unboxed flags, with null read as false, so a missing value behaves
        // like false.
        if ((dirtyFlags & 0x220041L) != 0) {
            this.ivRxInfo.setVisibility(ivRxInfoVisibility);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.bindRxIcon(this.ivRxRequiredTag, item, showRxInfoPreCartBoolean, isFromCartBoolean);
        }
        // Shows or hides the whole included layout, not just its text.
        if ((dirtyFlags & 0x204009L) != 0) {
            this.llLabelInfo.getRoot().setVisibility(labelInfoVisibility);
        }
        // One listener is shared by llLabelInfo and both CTA views, so replacing it updates all
        // three in the same pass.
        if ((dirtyFlags & 0x202000L) != 0) {
            this.llLabelInfo.setCtaCallback(ctaCallback);
            this.viewAtc.setMedicineUnitCtaListener(ctaCallback);
            this.viewAtcWarning.setMedicineUnitCtaListener(ctaCallback);
        }
        // llLabelInfo gets the raw, possibly null Integer; the CTA views get the unboxed int, with
        // null read as 0.
        if ((dirtyFlags & 0x210000L) != 0) {
            this.llLabelInfo.setPosition(position);
            this.viewAtc.setPosition(positionInt);
            this.viewAtcWarning.setPosition(positionInt);
        }
        // Receives the raw isFromCart Boolean, which may be null, together with the coupon
        // listener.
        if ((dirtyFlags & 0x220081L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setCouponDiscount(this.tvCouponDiscount, item, isFromCart, couponWarningListener, null);
        }
        // The discount binding reruns when the item or isFromOrderDetails changes, or on a full
        // rebind.
        if ((dirtyFlags & 0x300001L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPostCartDiscountBinding(this.tvDiscountPercent, item, isFromOrderDetailsBoolean);
        }
        // Manufacturer and warning text depend on the item and the in-cart flag.
        if ((dirtyFlags & 0x220001L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setManufacturerBinding(this.tvManufacturer, item, isFromCartBoolean, false);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setWarningBinding(this.tvWarning, item, isFromCartBoolean);
        }
        // Price and strike price use the same two flags, so they always rebind together.
        if ((dirtyFlags & 0x300401L) != 0) {
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPostCartPriceBinding(this.tvPrice, item, isInVoiceGeneratedBoolean, isFromOrderDetailsBoolean);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setPostCartStrikePriceBinding(this.tvStrikePrice, item, isInVoiceGeneratedBoolean, isFromOrderDetailsBoolean);
        }
        // Only the CTA views receive this flag here; its effect on ivRxAvailable goes through the
        // chain above.
        if ((dirtyFlags & 0x240000L) != 0) {
            this.viewAtc.setHideCTAsAndQuantity(HideCTAsAndQuantityBoolean);
            this.viewAtcWarning.setHideCTAsAndQuantity(HideCTAsAndQuantityBoolean);
        }

        // Both CTA views always receive the same value, so they stay in step.
        if ((dirtyFlags & 0x200020L) != 0) {
            this.viewAtc.setIsDisplayZeroFirst(isDisplayZeroFirstBoolean);
            this.viewAtcWarning.setIsDisplayZeroFirst(isDisplayZeroFirstBoolean);
        }

        // Null reads as false for the bottom-sheet flag on both CTA views.
        if ((dirtyFlags & 0x208000L) != 0) {
            this.viewAtc.setIsFromBottomSheet(isFromBottomSheetBoolean);
            this.viewAtcWarning.setIsFromBottomSheet(isFromBottomSheetBoolean);
        }

        // Mask 0x300000 covers only the order-details bit and the full-rebind bit.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.viewAtc.setIsFromOrderDetails(isFromOrderDetailsBoolean);
            this.viewAtcWarning.setIsFromOrderDetails(isFromOrderDetailsBoolean);
        }
        // A null flag leaves the quantity selector enabled on both CTA views.
        if ((dirtyFlags & 0x200200L) != 0) {
            this.viewAtc.setIsQtySelectorDisabled(isQtySelectorDisabledBoolean);
            this.viewAtcWarning.setIsQtySelectorDisabled(isQtySelectorDisabledBoolean);
        }
        // Flushes the included bindings after their variables are set above, so they show this
        // pass's values right away.
        executeBindingsOn(llLabel);
        executeBindingsOn(llLabelInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, not from the last bind, so a tap sees the latest item,
        // position and listeners even before a pending rebind runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quavinor.models.GenericItemModel item = mItem;
                // Position may be null and is passed on unboxed.
                java.lang.Integer position = mPosition;
                com.quavinor.interfaces.GenericItemClickListener adapterCallback = mAdapterCallback;
                // With no adapter callback set, a row tap does nothing.
                if (adapterCallback != null) {
                    adapterCallback.onItemClick(callbackArg_0, item, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.quavinor.models.GenericItemModel item = mItem;
                java.lang.Integer position = mPosition;
                com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
                if (ctaCallback != null) {
                    // The two trailing arguments are always passed as empty strings.
                    ctaCallback.removeItem(item, position, "", "");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quavinor.models.GenericItemModel item = mItem;
                com.quavinor.customviews.MedicineUnitCTA.MedicineUnitCTAListener ctaCallback = mCtaCallback;
                if (ctaCallback != null) {
                    // Only the item is passed; position is not read for an rx-info tap.
                    ctaCallback.onRxInfoClick(item);
                }
                break;
            }
        }
    }
}
