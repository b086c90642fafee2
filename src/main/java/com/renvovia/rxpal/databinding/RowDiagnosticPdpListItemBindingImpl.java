/*
 * Binds one diagnostics item model to a list row. Each setter stores a variable, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads the
 * model and updates only the views whose inputs changed. Visibility of the CTA, the price group
 * and the booked-times line comes from the item's active state, its serviceability, its type and
 * its texts. A click on the row goes through mCallback164 to _internalCallbackOnClick, which
 * forwards the current model and position to the callback adapter. mDirtyFlags is shared between
 * the setters and the binding pass and is only touched inside synchronized blocks.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter;
import com.quavinor.diagnostics.bindings.DiagnosticsBindings;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.pdp.PdpCommonDataModel;
import com.quavinor.diagnostics.nterfaces.DxClickEvent;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each binding serves as the click target for its own
 * row.
 */
public class RowDiagnosticPdpListItemBindingImpl extends RowDiagnosticPdpListItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The row has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // The constructor reads slots 13, 14 and 15 of the bindings array for popular_tag,
        // iv_amount_off and divider_booking; none of these views gets a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popular_tag, 13);
        sViewsWithIds.put(R.id.iv_amount_off, 14);
        sViewsWithIds.put(R.id.divider_booking, 15);
    }

    /**
     * Created once per binding with id 1 and attached to the root layout only on a full binding
     * pass.
     */
    public final View.OnClickListener mCallback164;

    /**
     * Bit set of variables waiting to be bound: 0x1 dxListener, 0x4 CTA listener, 0x8 item id,
     * 0x10 position, 0x40 model, 0x80 lab-PDP flag, 0x200 callBack and 0x400 for everything. It
     * starts as -1, but the constructor's invalidateAll replaces that with 0x400 at once.
     */
    public long mDirtyFlags = -1L;

    /**
     * @param bindingComponent component to bind against
     * @param root view tree to bind to
     */
    public RowDiagnosticPdpListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Collects the row's 16 views from root into an array, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    public RowDiagnosticPdpListItemBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // Slots are cast by position: for example, slot 0 is the root ConstraintLayout, slot 1 the
        // icon and slot 2 the name. If a layout change moves a view to another index, the cast
        // here must move with it.
        super(bindingComponent, root, 0,
                (DiagnosticUnitCTA) bindings[11],
                (View) bindings[15],
                (Group) bindings[12],
                (AppCompatImageView) bindings[14],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextViewOpenSansBold) bindings[13],
                (TextViewOpenSansRegular) bindings[7],
                (TextViewOpenSansRegular) bindings[4],
                (TextViewOpenSansRegular) bindings[3],
                (TextViewOpenSansBold) bindings[6],
                (TextViewOpenSansRegular) bindings[5],
                (TextViewOpenSansBold) bindings[2],
                (TextViewOpenSansRegular) bindings[10],
                (TextViewOpenSansBold) bindings[8],
                (TextViewOpenSansRegular) bindings[9]);
        // Clears the tag of each view that receives bound values; popularTag, ivAmountOff and
        // dividerBooking are left as they are.
        this.diagUnitCTA.setTag(null);
        this.groupPdpList.setTag(null);
        this.ivIcon.setTag(null);
        this.parentLayout.setTag(null);
        this.tvActualPrice.setTag(null);
        this.tvAlsoKnownAs.setTag(null);
        this.tvAlsoKnownAsLable.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvIncludesText.setTag(null);
        this.tvName.setTag(null);
        this.tvNextSlot.setTag(null);
        this.tvSave.setTag(null);
        this.tvTimesBooked.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets every view, including the one-time click
        // listener and the next-slot visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x400 alone is enough because every
        // check in executeBindings includes that bit.
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        // Asks the base class to schedule a binding pass instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including right after construction, because invalidateAll
        // leaves 0x400 in place.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id and returns false for an id this row does not declare. A value
        // of the wrong type throws ClassCastException, and a null passed for one of the boolean
        // variables throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.dxListener == variableId) {
            setDxListener((DxClickEvent) variable);
        } else if (BR.showAllCallBack == variableId) {
            setShowAllCallBack((DiagnosticsGenericListAdapter) variable);
        } else if (BR.diagnosticUnitCTAListener == variableId) {
            setDiagnosticUnitCTAListener((DiagnosticUnitCTA.DiagnosticUnitCTAListener) variable);
        } else if (BR.itemIdLabPdp == variableId) {
            setItemIdLabPdp((Integer) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.isFromPdp == variableId) {
            setIsFromPdp((Boolean) variable);
        } else if (BR.packageTestModel == variableId) {
            setPackageTestModel((DiagnosticsGenericItemModel) variable);
        } else if (BR.isLabPdpActive == variableId) {
            setIsLabPdpActive((Boolean) variable);
        } else if (BR.isFromPDPUpperUnit == variableId) {
            setIsFromPDPUpperUnit((Boolean) variable);
        } else if (BR.callBack == variableId) {
            setCallBack((DiagnosticsGenericListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDxListener(@Nullable DxClickEvent DxListener) {
        // Each notifying setter follows the same order: store the field, set its bit under the
        // lock, notify property observers, then request a rebind, so the scheduled pass finds the
        // bit.
        this.mDxListener = DxListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dxListener);
        super.requestRebind();
    }

    public void setShowAllCallBack(@Nullable DiagnosticsGenericListAdapter ShowAllCallBack) {
        this.mShowAllCallBack = ShowAllCallBack;
    }

    public void setDiagnosticUnitCTAListener(@Nullable DiagnosticUnitCTA.DiagnosticUnitCTAListener DiagnosticUnitCTAListener) {
        this.mDiagnosticUnitCTAListener = DiagnosticUnitCTAListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.diagnosticUnitCTAListener);
        super.requestRebind();
    }

    public void setItemIdLabPdp(@Nullable Integer ItemIdLabPdp) {
        // Null is accepted here and later bound to the CTA as 0.
        this.mItemIdLabPdp = ItemIdLabPdp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemIdLabPdp);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        // Position feeds the includes text and the click callback; a click reads mPosition when it
        // happens, not the value from the last pass.
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setIsFromPdp(boolean IsFromPdp) {
        this.mIsFromPdp = IsFromPdp;
    }

    public void setPackageTestModel(@Nullable DiagnosticsGenericItemModel PackageTestModel) {
        // A model change (0x40) recomputes every model-derived view in one block and also rebinds
        // the includes text.
        this.mPackageTestModel = PackageTestModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.packageTestModel);
        super.requestRebind();
    }

    public void setIsLabPdpActive(boolean IsLabPdpActive) {
        // Only the CTA's lab-PDP flag depends on this bit (0x80).
        this.mIsLabPdpActive = IsLabPdpActive;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLabPdpActive);
        super.requestRebind();
    }

    public void setIsFromPDPUpperUnit(boolean IsFromPDPUpperUnit) {
        this.mIsFromPDPUpperUnit = IsFromPDPUpperUnit;
    }

    public void setCallBack(@Nullable DiagnosticsGenericListAdapter CallBack) {
        // The click handler reads mCallBack when a click happens, so a new callback applies to the
        // next click even before a rebind.
        this.mCallBack = CallBack;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during the
        // pass marks a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass uses one consistent set of values
        // even if a setter replaces a field in the meantime.
        DxClickEvent dxListener = mDxListener;
        DiagnosticUnitCTA.DiagnosticUnitCTAListener diagnosticUnitCTAListener = mDiagnosticUnitCTAListener;
        Integer itemIdLabPdp = mItemIdLabPdp;
        Integer position = mPosition;
        DiagnosticsGenericItemModel packageTestModel = mPackageTestModel;
        boolean isLabPdpActive = mIsLabPdpActive;
        // Locals start at null, false or 0 and keep that value when their branch is skipped. Each
        // view write below is guarded by a mask that also ran the branch computing its value.
        int androidxDatabindingViewDataBindingSafeUnboxItemIdLabPdp = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        String packageTestModelItemType = null;
        String packageTestModelDisplayAliasesModelText = null;
        String packageTestModelItemName = null;
        String packageTestModelNextSlotModelText = null;
        String packageTestModelBookedNoOfTimesModelText = null;
        PdpCommonDataModel packageTestModelBookedNoOfTimesModel = null;
        PdpCommonDataModel packageTestModelNextSlotModel = null;
        PdpCommonDataModel packageTestModelDisplayAliasesModel = null;
        boolean packageTestModelIsActive = false;
        boolean notPackageTestModelIsActive = false;
        boolean hasBookedNoOfTimesText = false;
        boolean packageTestModelIsServiceableAtSelectedPincode = false;
        boolean javaLangStringPackageTestModelItemType = false;
        boolean showTimesBooked = false;
        int androidDatabindingCollectionsGoneTvAlsoKnownAs = 0;
        int diagUnitCTAVisibility = 0;
        int androidDatabindingCollectionsGone = 0;
        int androidDatabindingCollectionsGoneTvTimesBooked = 0;

        // dxListener (0x1), position (0x10), the model (0x40) or a full pass (0x400) each need the
        // unboxed position for the includes text; a null position becomes 0.
        if ((dirtyFlags & 0x451L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
            // Only a model change or a full pass re-reads the model. With a null model every value
            // keeps its default, so the row is treated as inactive with empty texts.
            if ((dirtyFlags & 0x440L) != 0) {
                if (packageTestModel != null) {
                    // read packageTestModel.itemType
                    packageTestModelItemType = packageTestModel.getItemType();
                    // read packageTestModel.isActive
                    packageTestModelIsActive = packageTestModel.isActive();
                    // read packageTestModel.bookedNoOfTimesModel
                    packageTestModelBookedNoOfTimesModel = packageTestModel.getBookedNoOfTimesModel();
                    // read packageTestModel.nextSlotModel
                    packageTestModelNextSlotModel = packageTestModel.getNextSlotModel();
                    // read packageTestModel.itemName
                    packageTestModelItemName = packageTestModel.getItemName();
                    // read packageTestModel.displayAliasesModel
                    packageTestModelDisplayAliasesModel = packageTestModel.getDisplayAliasesModel();
                }

                // Bits from 0x800 upward are set only in this local copy, to steer later branches
                // of the same pass; 0x1000000 means the item is active, so serviceability is read
                // below.
                if (packageTestModelIsActive) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
                // read !packageTestModel.isActive
                notPackageTestModelIsActive = !packageTestModelIsActive;
                // 0x2000 marks an active item, the only case where the LAB type check is needed,
                // since an inactive item hides the CTA whatever its type.
                if (!packageTestModelIsActive) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }

                // Each sub-model may be null; its text then stays null and counts as empty.
                if (packageTestModelBookedNoOfTimesModel != null) {
                    // read packageTestModel.bookedNoOfTimesModel.text
                    packageTestModelBookedNoOfTimesModelText = packageTestModelBookedNoOfTimesModel.getText();
                }
                if (packageTestModelNextSlotModel != null) {
                    // read packageTestModel.nextSlotModel.text
                    packageTestModelNextSlotModelText = packageTestModelNextSlotModel.getText();
                }
                if (packageTestModelDisplayAliasesModel != null) {
                    // read packageTestModel.displayAliasesModel.text
                    packageTestModelDisplayAliasesModelText = packageTestModelDisplayAliasesModel.getText();
                }

                // TextUtils.isEmpty treats a null text and a zero-length one alike, so a missing
                // sub-model and an empty text both hide the matching line.
                boolean bookedNoOfTimesTextEmpty = TextUtils.isEmpty(packageTestModelBookedNoOfTimesModelText);
                boolean displayAliasesTextEmpty = TextUtils.isEmpty(packageTestModelDisplayAliasesModelText);
                hasBookedNoOfTimesText = !bookedNoOfTimesTextEmpty;
                if (!bookedNoOfTimesTextEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                if (!displayAliasesTextEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }

                // read !android.text.TextUtils.isEmpty(packageTestModel.displayAliasesModel.text) ? View.VISIBLE : View.GONE
                androidDatabindingCollectionsGoneTvAlsoKnownAs = (!displayAliasesTextEmpty) ? (View.VISIBLE) : (View.GONE);
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxItemIdLabPdp = ViewDataBinding.safeUnbox(itemIdLabPdp);
        }
        // Serviceability is read only for active items; for inactive ones it stays false, which
        // keeps both the price group and the times-booked line hidden.
        if ((dirtyFlags & 0x1000000L) != 0 && packageTestModel != null) {
            // read packageTestModel.serviceableAtSelectedPincode
            packageTestModelIsServiceableAtSelectedPincode = packageTestModel.isServiceableAtSelectedPincode();
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read DiagnosticsItemType.LAB.toString().equals(packageTestModelItemType)
            javaLangStringPackageTestModelItemType = DiagnosticsItemType.LAB.toString().equals(packageTestModelItemType);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // booked-times text present and item active
            showTimesBooked = (hasBookedNoOfTimesText) ? (packageTestModelIsActive) : (false);
            if (showTimesBooked) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // the CTA is hidden for inactive items and for labs
            boolean hideDiagUnitCTA = notPackageTestModelIsActive || javaLangStringPackageTestModelItemType;
            // The price group shows only when the item is both active and serviceable at the
            // selected pincode.
            boolean activeAndServiceable = (packageTestModelIsActive) ? (packageTestModelIsServiceableAtSelectedPincode) : (false);
            if (hideDiagUnitCTA) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            if (activeAndServiceable) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            diagUnitCTAVisibility = (hideDiagUnitCTA) ? (View.GONE) : (View.VISIBLE);
            androidDatabindingCollectionsGone = (activeAndServiceable) ? (View.VISIBLE) : (View.GONE);
        }
        // Reads the same model flag a second time when the booked line may show; this guard also
        // needs an active item, because 0x40000 is only set for one.
        if ((dirtyFlags & 0x40000L) != 0 && packageTestModel != null) {
            // read packageTestModel.serviceableAtSelectedPincode
            packageTestModelIsServiceableAtSelectedPincode = packageTestModel.isServiceableAtSelectedPincode();
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // The booked-times line needs non-empty booked text, an active item and
            // serviceability. For example, all three present gives VISIBLE, and any one missing
            // gives GONE.
            boolean timesBookedVisible = (showTimesBooked) ? (packageTestModelIsServiceableAtSelectedPincode) : (false);
            if (timesBookedVisible) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            androidDatabindingCollectionsGoneTvTimesBooked = (timesBookedVisible) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // All model-derived views are written together, and the CTA also receives the whole
            // model, even when it is null.
            this.diagUnitCTA.setVisibility(diagUnitCTAVisibility);
            this.diagUnitCTA.setDiagnosticsBaseModel(packageTestModel);
            this.groupPdpList.setVisibility(androidDatabindingCollectionsGone);
            DiagnosticsBindings.bindTileIcon(this.ivIcon, packageTestModelItemType);
            DiagnosticsBindings.diagnosticItemMrp(this.tvActualPrice, packageTestModel);
            TextViewBindingAdapter.setText(this.tvAlsoKnownAs, packageTestModelDisplayAliasesModelText);
            this.tvAlsoKnownAs.setVisibility(androidDatabindingCollectionsGoneTvAlsoKnownAs);
            this.tvAlsoKnownAsLable.setVisibility(androidDatabindingCollectionsGoneTvAlsoKnownAs);
            DiagnosticsBindings.diagnosticItemSellingPrice(this.tvDiscountedPrice, packageTestModel);
            TextViewBindingAdapter.setText(this.tvName, packageTestModelItemName);
            // The next-slot text goes through an HTML text setter, unlike the plain text views
            // around it.
            GenericItemBindings.setHtmlText(this.tvNextSlot, packageTestModelNextSlotModelText);
            DiagnosticsBindings.diagnosticItemDiscountPercent(this.tvSave, packageTestModel);
            TextViewBindingAdapter.setText(this.tvTimesBooked, packageTestModelBookedNoOfTimesModelText);
            this.tvTimesBooked.setVisibility(androidDatabindingCollectionsGoneTvTimesBooked);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The CTA's listener, lab flag and item id each update only on their own bit or on a
            // full pass, independently of model changes.
            this.diagUnitCTA.setDiagnosticCtaListener(diagnosticUnitCTAListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.diagUnitCTA.setIsLabPdpActive(isLabPdpActive);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.diagUnitCTA.setItemIdLabPdp(androidxDatabindingViewDataBindingSafeUnboxItemIdLabPdp);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full pass: the row click listener and the next-slot visibility are
            // set once and are not touched by later variable changes.
            this.parentLayout.setOnClickListener(mCallback164);
            this.tvNextSlot.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x451L) != 0) {
            // The includes text depends on the model, the unboxed position and dxListener
            // together, so a change to any of them rebinds it.
            DiagnosticsBindings.diagnosticItemIncludes(this.tvIncludesText, packageTestModel, androidxDatabindingViewDataBindingSafeUnboxPosition, dxListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, since this row has a single click listener. The fields are read
        // at click time, so the model and position come from the latest setters, and a null
        // position is passed on as null rather than 0.
        Integer position = mPosition;

        DiagnosticsGenericItemModel packageTestModel = mPackageTestModel;

        DiagnosticsGenericListAdapter callBack = mCallBack;

        // With no callback set, the click does nothing.
        if (callBack != null) {
            callBack.onItemClick(callbackArg_0, packageTestModel, position);
        }
    }

    /**
     * No observable fields are tracked, since the base class was given a local field count of 0,
     * so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
