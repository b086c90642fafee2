/*
 * Binds one diagnostic list row (name, prices, also-known-as text, booking count, next slot, error
 * text and a call-to-action unit) to a DiagnosticsGenericItemModel and several listeners. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the instance lock and updates only the views whose
 * inputs changed. Bit 0x2000 is the full-refresh bit set by invalidateAll; every update mask
 * includes it, so the first pass writes every view. Row clicks reach _internalCallbackOnClick
 * through mCallback197, which reads the current model, position and adapters at click time.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Implementing OnClickListener.Listener lets the single click callback created in the constructor
 * route back into _internalCallbackOnClick with its source id.
 */
public class RowDiagnosticGenericListItemBindingImpl extends RowDiagnosticGenericListItemBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression (popular tag, amount-off icon, barrier,
        // divider) get fixed slots 12 to 15, after the 0 to 11 slots of views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popular_tag, 12);
        sViewsWithIds.put(R.id.iv_amount_off, 13);
        sViewsWithIds.put(R.id.barrier_also_known_as, 14);
        sViewsWithIds.put(R.id.divider_booking, 15);
    }
    /**
     * Holds the one click callback, id 1. A full refresh attaches it to parentLayout, and it
     * forwards every click to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback197;

    // standard constructors
    public RowDiagnosticGenericListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: indexes 0 to 11 for views with bindings plus the four
        // id-only views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticGenericListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each bindings slot is cast to the view type the base class
        // expects, so a layout with a different view at that index fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.quavinor.customviews.DiagnosticUnitCTA) bindings[11]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            );
        // This clears the tags that mapBindings used to locate the bound views. setRootTag then
        // tags the root with this binding.
        this.diagUnitCTA.setTag(null);
        this.ivIcon.setTag(null);
        this.parentLayout.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAlsoKnownAs.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvIncludesText.setTag(null);
        this.tvItemError.setTag(null);
        this.tvName.setTag(null);
        this.tvNextSlot.setTag(null);
        this.tvSave.setTag(null);
        this.tvTimesBooked.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The click callback is created just above, before this first invalidation, because the
        // full-refresh pass attaches mCallback197 to parentLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2000 alone is enough, because every mask
                // tested in executeBindings includes it, so all views are rewritten.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id, and an unknown id returns false so the caller knows this layout
        // has no such variable. A value of the wrong type throws ClassCastException. A null
        // Boolean for isFromPdp, isLabPdpActive or isFromPDPUpperUnit throws NullPointerException
        // when it is unboxed into the primitive setter parameter.
        boolean variableSet = true;
        if (BR.dxListener == variableId) {
            setDxListener((com.quavinor.diagnostics.nterfaces.DxClickEvent) variable);
        }
        else if (BR.unserviceableText == variableId) {
            setUnserviceableText((java.lang.String) variable);
        }
        else if (BR.showAllCallBack == variableId) {
            setShowAllCallBack((com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter) variable);
        }
        else if (BR.buyAgainCallback == variableId) {
            setBuyAgainCallback((com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter) variable);
        }
        else if (BR.diagnosticUnitCTAListener == variableId) {
            setDiagnosticUnitCTAListener((com.quavinor.customviews.DiagnosticUnitCTA.DiagnosticUnitCTAListener) variable);
        }
        else if (BR.itemIdLabPdp == variableId) {
            setItemIdLabPdp((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isFromPdp == variableId) {
            setIsFromPdp((java.lang.Boolean) variable);
        }
        else if (BR.packageTestModel == variableId) {
            setPackageTestModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel) variable);
        }
        else if (BR.isLabPdpActive == variableId) {
            setIsLabPdpActive((java.lang.Boolean) variable);
        }
        else if (BR.isFromPDPUpperUnit == variableId) {
            setIsFromPDPUpperUnit((java.lang.Boolean) variable);
        }
        else if (BR.buyAgainShowAll == variableId) {
            setBuyAgainShowAll((com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDxListener(@Nullable com.quavinor.diagnostics.nterfaces.DxClickEvent DxListener) {
        // Bit 0x1 belongs to mask 0x2141, so a new listener reruns only the includes-text binding,
        // which also takes the model and position.
        this.mDxListener = DxListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dxListener);
        super.requestRebind();
    }
    @Override
    public void setUnserviceableText(@Nullable java.lang.String unserviceableText) {
        this.mUnserviceableText = unserviceableText;
        synchronized(this) {
            // Bit 0x2 only resets tvItemError's text. That view's visibility is decided from the
            // model instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unserviceableText);
        super.requestRebind();
    }
    @Override
    public void setShowAllCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter showAllCallBack) {
        this.mShowAllCallBack = showAllCallBack;
    }
    @Override
    public void setBuyAgainCallback(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter buyAgainCallback) {
        // Bit 0x8 is set here, but this value is read when the row is clicked. There a non-null
        // buyAgainCallback is used in preference to callBack.
        this.mBuyAgainCallback = buyAgainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.buyAgainCallback);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticUnitCTAListener(@Nullable com.quavinor.customviews.DiagnosticUnitCTA.DiagnosticUnitCTAListener diagnosticUnitCTAListener) {
        this.mDiagnosticUnitCTAListener = diagnosticUnitCTAListener;
        synchronized(this) {
            // Bit 0x10 reapplies the listener on diagUnitCTA, without touching any model-derived
            // view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.diagnosticUnitCTAListener);
        super.requestRebind();
    }
    @Override
    public void setItemIdLabPdp(@Nullable java.lang.Integer itemIdLabPdp) {
        this.mItemIdLabPdp = itemIdLabPdp;
        synchronized(this) {
            // Bit 0x20 triggers both the unboxing of itemIdLabPdp and its push to diagUnitCTA.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemIdLabPdp);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x40 is part of mask 0x2141, so a new position reruns the includes binding. The
            // click handler also reads the latest position directly.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setIsFromPdp(boolean isFromPdp) {
        this.mIsFromPdp = isFromPdp;
    }
    @Override
    public void setPackageTestModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageTestModel) {
        this.mPackageTestModel = packageTestModel;
        synchronized(this) {
            // Bit 0x100 drives nearly every view: all names, prices, texts and visibilities in
            // executeBindings are recomputed from this model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.packageTestModel);
        super.requestRebind();
    }
    @Override
    public void setIsLabPdpActive(boolean isLabPdpActive) {
        this.mIsLabPdpActive = isLabPdpActive;
        synchronized(this) {
            // Bit 0x200 only forwards the flag to diagUnitCTA.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isLabPdpActive);
        super.requestRebind();
    }
    public void setIsFromPDPUpperUnit(boolean isFromPDPUpperUnit) {
        this.mIsFromPDPUpperUnit = isFromPDPUpperUnit;
    }
    @Override
    public void setBuyAgainShowAll(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter buyAgainShowAll) {
        this.mBuyAgainShowAll = buyAgainShowAll;
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter callBack) {
        this.mCallBack = callBack;
        synchronized(this) {
            // Bit 0x1000 is set here, but callBack is consulted on click, and only when
            // buyAgainCallback is null.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing happen under the same lock the setters use. A bit set by a
        // setter during this pass therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dxListener
        com.quavinor.diagnostics.nterfaces.DxClickEvent dxListener = mDxListener;
        // unserviceableText
        java.lang.String unserviceableText = mUnserviceableText;
        // diagnosticUnitCTAListener
        com.quavinor.customviews.DiagnosticUnitCTA.DiagnosticUnitCTAListener diagnosticUnitCTAListener = mDiagnosticUnitCTAListener;
        // itemId_lab_pdp
        java.lang.Integer itemIdLabPdp = mItemIdLabPdp;
        // position
        java.lang.Integer Position = mPosition;
        // packageTestModel
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageTestModel = mPackageTestModel;
        // isLabPdpActive
        boolean isLabPdpActive = mIsLabPdpActive;
        // packageTestModel.itemType
        java.lang.String packageTestModelItemType = null;
        // packageTestModel.alsoKnownAs
        android.text.SpannableString packageTestModelAlsoKnownAs = null;
        // packageTestModel.nextSlotModel.text
        java.lang.String packageTestModelTestSlotModelText = null;
        // packageTestModel.bookedNoOfTimesModel.text
        java.lang.String bookedNoOfTimesModelTxt = null;
        // packageTestModel.itemName
        java.lang.String packageTestModelItemName = null;
        // packageTestModel.active
        boolean packageTestModelActive = false;
        // !packageTestModel.active
        boolean packageTestModelNotActive = false;
        // !TextUtils.isEmpty(bookedNoOfTimesModelTxt)
        boolean bookedNoOfTimesModelTxtNotEmpty = false;
        // TextUtils.isEmpty(packageTestModel.alsoKnownAs) ? View.GONE : View.VISIBLE
        int packageTestModelAlsoKnownAsIsEmptyViewGoneViewVisibility = 0;
        // safeUnbox(position)
        int positionInt = 0;
        // safeUnbox(itemId_lab_pdp)
        int itemIdLabPdpInt0 = 0;
        // packageTestModel.serviceableAtSelectedPincode
        boolean packageTestModelServiceableAtSelectedPincode = false;
        // isLabType
        boolean isLabTypeCount = false;
        // bookedNoOfTimesModelTxtNotEmpty && packageTestModel.active
        boolean bookedAndActiveCount = false;
        // packageTestModel.active && packageTestModel.serviceableAtSelectedPincode
        boolean serviceableAndActiveCount = false;
        // (isLabType || !packageTestModel.active) ? View.GONE : View.VISIBLE
        int isLabTypeViewGoneViewVisibility = 0;
        // serviceableAndActive ? View.GONE : View.VISIBLE
        int unServiceableLabViewGoneViewVisibility = 0;
        // (bookedAndActive && serviceable) ? View.VISIBLE : View.GONE
        int timesBookedVisibility = 0;

        // 0x2141 combines full refresh, packageTestModel, position and dxListener, which are
        // exactly the inputs of the includes binding near the end. safeUnbox turns a null position
        // into 0.
        if ((dirtyFlags & 0x2141L) != 0) {

                // read safeUnbox(position)
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(Position);
            // Model-derived values are recomputed only when the model changed or on a full
            // refresh. With a null model they keep their defaults (null texts, inactive). That
            // hides the also-known-as line, the CTA and the booked count, and shows the error
            // text.
            if ((dirtyFlags & 0x2100L) != 0) {
                com.quavinor.diagnostics.model.pdp.PdpCommonDataModel packageTestModelBookedNoOfTimesModel = null;
                com.quavinor.diagnostics.model.pdp.PdpCommonDataModel packageTestModelTestSlotModel = null;

                // Each getter is called once per pass, and the results are kept in locals that the
                // view updates below share.
                if (packageTestModel != null) {
                    // read packageTestModel.itemType
                    packageTestModelItemType = packageTestModel.getItemType();
                    // read packageTestModel.active
                    packageTestModelActive = packageTestModel.isActive();
                    // read packageTestModel.bookedNoOfTimesModel
                    packageTestModelBookedNoOfTimesModel = packageTestModel.getBookedNoOfTimesModel();
                    // read packageTestModel.nextSlotModel
                    packageTestModelTestSlotModel = packageTestModel.getNextSlotModel();
                    // read packageTestModel.alsoKnownAs
                    packageTestModelAlsoKnownAs = packageTestModel.getAlsoKnownAs();
                    // read packageTestModel.itemName
                    packageTestModelItemName = packageTestModel.getItemName();
                }
                // These extra bits record which side of a condition holds for this pass. 0x2000000
                // (active) lets a later block read serviceableAtSelectedPincode, and 0x4000 (not
                // inactive) lets the LAB type check run, so an operand is evaluated only when its
                // branch is used.
                if((dirtyFlags & 0x2100L) != 0) {
                    if(packageTestModelActive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read !packageTestModel.active
                packageTestModelNotActive = !packageTestModelActive;
                // read TextUtils.isEmpty(packageTestModel.alsoKnownAs)
                boolean packageTestModelAlsoKnownAsIsEmptyCount = android.text.TextUtils.isEmpty(packageTestModelAlsoKnownAs);
                if((dirtyFlags & 0x2100L) != 0) {
                    if(packageTestModelNotActive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // A missing booked-count or next-slot model leaves its text null, and
                // TextUtils.isEmpty treats null as empty. The booked count then reads as absent.
                if (packageTestModelBookedNoOfTimesModel != null) {
                    // read packageTestModel.bookedNoOfTimesModel.text
                    bookedNoOfTimesModelTxt = packageTestModelBookedNoOfTimesModel.getText();
                }
                if (packageTestModelTestSlotModel != null) {
                    // read packageTestModel.nextSlotModel.text
                    packageTestModelTestSlotModelText = packageTestModelTestSlotModel.getText();
                }
                // read TextUtils.isEmpty(bookedNoOfTimesModelTxt)
                boolean bookedNoOfTimesModelTxtIsEmpty = android.text.TextUtils.isEmpty(bookedNoOfTimesModelTxt);
                if((dirtyFlags & 0x2100L) != 0) {
                    if(!packageTestModelAlsoKnownAsIsEmptyCount) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read !TextUtils.isEmpty(bookedNoOfTimesModelTxt)
                bookedNoOfTimesModelTxtNotEmpty = !bookedNoOfTimesModelTxtIsEmpty;
                // read (packageTestModelAlsoKnownAsIsEmptyCount) ? (View.GONE) : (View.VISIBLE)
                packageTestModelAlsoKnownAsIsEmptyViewGoneViewVisibility = ((packageTestModelAlsoKnownAsIsEmptyCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x2100L) != 0) {
                    if(bookedNoOfTimesModelTxtNotEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // A null itemIdLabPdp leaves the default 0, and that 0 is what diagUnitCTA receives.
        if ((dirtyFlags & 0x2020L) != 0) {

                if (itemIdLabPdp != null) {
                    // read itemId_lab_pdp.intValue()
                    itemIdLabPdpInt0 = itemIdLabPdp.intValue();
                }
        }
        // Serviceability is read only for an active item. For an inactive or null model it stays
        // false, which matches the active-and-serviceable rule below.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (packageTestModel != null) {
                    // read packageTestModel.serviceableAtSelectedPincode
                    packageTestModelServiceableAtSelectedPincode = packageTestModel.isServiceableAtSelectedPincode();
                }
        }
        // This runs only for an active item, since an inactive one hides the CTA whatever its
        // type. It compares the LAB constant's toString against the item type, so a null type
        // gives false.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read com.quavinor.enums.DiagnosticsItemType.LAB.toString().equals(packageTestModelItemType)
                isLabTypeCount = com.quavinor.enums.DiagnosticsItemType.LAB.toString().equals(packageTestModelItemType);
        }
        // bookedAndActive needs non-empty booked text and an active item. For example, non-empty
        // text on an inactive item gives false, so the booked count stays hidden.
        if ((dirtyFlags & 0x2100L) != 0) {

                // read bookedNoOfTimesModelTxtNotEmpty ? packageTestModel.active : false
                bookedAndActiveCount = ((bookedNoOfTimesModelTxtNotEmpty) ? (packageTestModelActive) : (false));
                if((dirtyFlags & 0x2100L) != 0) {
                    if(bookedAndActiveCount) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // serviceableAndActive decides tvItemError. An active item serviceable at the selected
        // pincode hides the error text; any other case, including a null model, shows it.
        if ((dirtyFlags & 0x2100L) != 0) {

                // an inactive item hides the CTA just like a lab item
                if (packageTestModelNotActive) {
                    isLabTypeCount = true;
                }
                // read packageTestModel.active ? packageTestModel.serviceableAtSelectedPincode : false
                serviceableAndActiveCount = ((packageTestModelActive) ? (packageTestModelServiceableAtSelectedPincode) : (false));
                if((dirtyFlags & 0x2100L) != 0) {
                    if(isLabTypeCount) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x2100L) != 0) {
                    if(serviceableAndActiveCount) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read (isLabType) ? (View.GONE) : (View.VISIBLE)
                isLabTypeViewGoneViewVisibility = ((isLabTypeCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (serviceableAndActive) ? (View.GONE) : (View.VISIBLE)
                unServiceableLabViewGoneViewVisibility = ((serviceableAndActiveCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a booked and active item reads serviceability here. Because bookedAndActive implies
        // active, this is the same value read under 0x2000000.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (packageTestModel != null) {
                    // read packageTestModel.serviceableAtSelectedPincode
                    packageTestModelServiceableAtSelectedPincode = packageTestModel.isServiceableAtSelectedPincode();
                }
        }
        // The serviceable local is narrowed to bookedAndActive && serviceable. This overwrite must
        // stay after serviceableAndActive is computed, or an unbooked but serviceable active item
        // would show tvItemError. Example: active, booked text present, not serviceable gives
        // tvTimesBooked GONE and tvItemError VISIBLE.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (!bookedAndActiveCount) {
                    packageTestModelServiceableAtSelectedPincode = false;
                }
                if((dirtyFlags & 0x2100L) != 0) {
                    if(packageTestModelServiceableAtSelectedPincode) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read (bookedAndActive && serviceable) ? (View.VISIBLE) : (View.GONE)
                timesBookedVisibility = ((packageTestModelServiceableAtSelectedPincode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Pushes every model-derived value in one pass. Icon, MRP, selling price and discount
        // rendering are delegated to DiagnosticsBindings, and the next-slot text goes through
        // GenericItemBindings.setHtmlText.
        if ((dirtyFlags & 0x2100L) != 0) {
            this.diagUnitCTA.setVisibility(isLabTypeViewGoneViewVisibility);
            this.diagUnitCTA.setDiagnosticsBaseModel(packageTestModel);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileIcon(this.ivIcon, packageTestModelItemType);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.diagnosticItemMrp(this.tvActualPrice, packageTestModel);
            this.tvAlsoKnownAs.setVisibility(packageTestModelAlsoKnownAsIsEmptyViewGoneViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlsoKnownAs, packageTestModelAlsoKnownAs);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.diagnosticItemSellingPrice(this.tvDiscountedPrice, packageTestModel);
            this.tvItemError.setVisibility(unServiceableLabViewGoneViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, packageTestModelItemName);
            com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings.setHtmlText(this.tvNextSlot, packageTestModelTestSlotModelText);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.diagnosticItemDiscountPercent(this.tvSave, packageTestModel);
            this.tvTimesBooked.setVisibility(timesBookedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimesBooked, bookedNoOfTimesModelTxt);
        }
        // The CTA listener is reapplied only when it changed or on a full refresh.
        if ((dirtyFlags & 0x2010L) != 0) {
            this.diagUnitCTA.setDiagnosticCtaListener(diagnosticUnitCTAListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.diagUnitCTA.setIsLabPdpActive(isLabPdpActive);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.diagUnitCTA.setItemIdLabPdp(itemIdLabPdpInt0);
        }
        // Only a full refresh attaches the row click listener and sets tvNextSlot to View.VISIBLE
        // (value 0). Later model changes leave both untouched.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.parentLayout.setOnClickListener(mCallback197);
            this.tvNextSlot.setVisibility(((int) 0));
        }
        // The includes text needs the model, position and dxListener together, so a change to any
        // one of them reruns it.
        if ((dirtyFlags & 0x2141L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.diagnosticItemIncludes(this.tvIncludesText, packageTestModel, positionInt, dxListener);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemError, unserviceableText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer Position = mPosition;
        // buyAgainCallback
        com.quavinor.diagnostics.adapters.DiagnosticsBuyAgainAdapter buyAgainCallback = mBuyAgainCallback;
        // packageTestModel
        com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel packageTestModel = mPackageTestModel;
        // callBack
        com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter callBack = mCallBack;
        // buyAgainCallback != null
        boolean buyAgainCallbackJavaLangObjectNull = false;

        // sourceId is not checked, because this layout registers a single click callback.
        // buyAgainCallback wins when it is non-null, and callBack is the fallback. With both null
        // the click is ignored, and Position may be passed on as null.
        buyAgainCallbackJavaLangObjectNull = (buyAgainCallback) != (null);
        if (buyAgainCallbackJavaLangObjectNull) {
            buyAgainCallback.onItemClick(callbackArg_0, packageTestModel, Position);
        }
        // callBack != null
        else if (callBack != null) {
            callBack.onItemClick(callbackArg_0, packageTestModel, Position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
