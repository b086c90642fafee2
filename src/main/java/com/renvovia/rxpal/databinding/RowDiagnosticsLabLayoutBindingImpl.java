/*
 * Binds one diagnostics lab row. The typed setters and setVariable store each variable, set its
 * dirty bit, notify observers and ask for a rebind. executeBindings then reads the lab model, the
 * view type and the product-page flag, and sets text, visibility, margin, logo and checked state
 * on the row's views and on the included note layout. The dirty bits are state shared between
 * setters and the binding pass, and every access to them synchronizes on this object. Clicks on
 * the row root and on the price breakup view go through _internalCallbackOnClick to the
 * DiagnosticLabItemClick callback, which is read when the click happens.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter;
import com.quavinor.diagnostics.bindings.DiagnosticsBindings;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.interfaces.DiagnosticLabItemClick;
import com.quavinor.utils.bindingadapter.CustomBindings;

import java.util.List;

/**
 * Implements the callback Listener so both click listeners forward to one method, which tells them
 * apart by the source id each listener was built with.
 */
public class RowDiagnosticsLabLayoutBindingImpl extends RowDiagnosticsLabLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has 19 bound views. Slot 0, the root, includes layout_diagnostic_note, and that
        // included binding lands at bindings index 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_note"},
            new int[] {18},
            new int[] {com.renvovia.rxpal.R.layout.layout_diagnostic_note});
        // With no id-only views, every view is reached through its index in the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from bindings index 0; the pass that handles the invalidate-all bit
     * gives it the whole-row click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback149;
    public final android.view.View.OnClickListener mCallback150;

    public RowDiagnosticsLabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array, resolving the
        // include into its own binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticsLabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: id 0 is the included warning layout, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[18]
            , (com.quavinor.customviews.LinearListView) bindings[9]
            , (com.quavinor.customviews.LinearListView) bindings[15]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clearing each tag drops the layout marker that mapBindings used to find the view, so no
        // bound view keeps it.
        this.hsLabIcons.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCertifiedIcon.setTag(null);
        this.ivLabLogo.setTag(null);
        this.ivMapIcon.setTag(null);
        // Registering the included binding as a child lets it be invalidated, checked for pending
        // work and executed together with this row.
        setContainedBinding(this.layoutWarning);
        this.linearListView.setTag(null);
        this.llLabIcons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelectLab.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCertificates.setTag(null);
        this.tvDiscountPercent.setTag(null);
        this.tvLabName.setTag(null);
        this.tvMrpValue.setTag(null);
        this.tvPriceBreakup.setTag(null);
        this.viewAll.setTag(null);
        this.viewChangeLab.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback149 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind. It also replaces the all-ones initial value of mDirtyFlags
        // with the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Each block in executeBindings that writes to a
                // view tests a mask containing it, so the next pass rewrites every view.
                mDirtyFlags = 0x100L;
        }
        // The included note layout has its own dirty state, so it is invalidated separately.
        layoutWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any set bit here or pending work in the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.isLabSelectionScreen == variableId) {
            // The cast unboxes, so a null passed for this id, or for isFromPdp, throws
            // NullPointerException.
            setIsLabSelectionScreen((boolean) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.isFromPdp == variableId) {
            setIsFromPdp((boolean) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.interfaces.DiagnosticLabItemClick) variable);
        }
        else if (BR.diagnosticsLabsModel == variableId) {
            setDiagnosticsLabsModel((com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLabSelectionScreen(boolean IsLabSelectionScreen) {
        // Only stores the value. This setter sets no dirty bit and requests no rebind, and
        // executeBindings never reads the field.
        this.mIsLabSelectionScreen = IsLabSelectionScreen;
    }
    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        // Each setter below follows this pattern: store the value, OR in its own bit under the
        // lock, notify observers, then schedule a rebind. The bits are viewType 0x4, isFromPdp
        // 0x8, callBack 0x10, model 0x20, adapter 0x40 and position 0x80.
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    @Override
    public void setIsFromPdp(boolean IsFromPdp) {
        this.mIsFromPdp = IsFromPdp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFromPdp);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.interfaces.DiagnosticLabItemClick CallBack) {
        // No view block tests 0x10, because the callback is read only when a click arrives.
        // Setting it therefore changes no view, although a rebind is still scheduled.
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticsLabsModel(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel DiagnosticsLabsModel) {
        this.mDiagnosticsLabsModel = DiagnosticsLabsModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.diagnosticsLabsModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter Adapter) {
        // Bit 0x40 drives only the setRecyclerAdapter call on linearListView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like callBack, position is used only by the row click, so bit 0x80 changes no view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes the same owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the included warning layout, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWarning((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutWarning(LayoutDiagnosticNoteBinding layoutWarning, int fieldId) {
        // BR._all means the included binding changed as a whole. The row marks bit 0x1 and reports
        // the change as handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass marks work for a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass uses one consistent set of inputs.
        java.lang.Integer viewType = mViewType;
        boolean isFromPdp = mIsFromPdp;
        DiagnosticsLabsModel diagnosticsLabsModel = mDiagnosticsLabsModel;
        RowForTestsAvailabilityAdapter adapter = mAdapter;

        int warningIcon = 0;
        int warningBackground = 0;
        int warningTextColor = 0;
        // The note's icon, background and text colour are constant, so they are resolved only on
        // the invalidate-all pass.
        if ((dirtyFlags & 0x100L) != 0) {
            warningIcon = com.renvovia.rxpal.R.drawable.ic_warning;
            warningBackground = com.renvovia.rxpal.R.drawable.shape_rectangle_ffefef_6dp;
            warningTextColor = com.renvovia.rxpal.R.color._f76b6d;
        }

        // Bits above 0x100 record which branch of each intermediate expression is needed.
        int viewTypeValue = 0;
        boolean isOnlyLab = false;
        boolean isNotOnlyLab = false;
        boolean isChangeLab = false;
        boolean isAllLab = false;
        int notChangeLabVisibility = 0;
        int changeLabVisibility = 0;
        int allLabVisibility = 0;
        // Mask 0x124 covers viewType, the model and invalidate-all. safeUnbox turns a null view
        // type into 0 before it is compared.
        if ((dirtyFlags & 0x124L) != 0) {
            viewTypeValue = ViewDataBinding.safeUnbox(viewType);
            if ((dirtyFlags & 0x104L) != 0) {
                isOnlyLab = viewTypeValue == DiagnosticsCommon.LabViewType.ONLY_LAB.getValue();
                isNotOnlyLab = viewTypeValue != DiagnosticsCommon.LabViewType.ONLY_LAB.getValue();
                boolean isNotChangeLab = viewTypeValue != DiagnosticsCommon.LabViewType.CHANGE_LAB.getValue();
                isChangeLab = viewTypeValue == DiagnosticsCommon.LabViewType.CHANGE_LAB.getValue();
                isAllLab = viewTypeValue == DiagnosticsCommon.LabViewType.ALL_LAB.getValue();

                // Each comparison writes a marker bit into the local copy only, for example
                // 0x1000000 when ONLY_LAB and 0x800000 otherwise. Later blocks test these markers
                // to decide which derived values they still need.
                dirtyFlags |= isOnlyLab ? 0x1000000L : 0x800000L;
                dirtyFlags |= isNotOnlyLab ? 0x40000000L : 0x20000000L;
                dirtyFlags |= isNotChangeLab ? 0x100000000L : 0x80000000L;
                dirtyFlags |= isChangeLab ? 0x4000000L : 0x2000000L;
                dirtyFlags |= isAllLab ? 0x1000000000000L : 0x800000000000L;
                dirtyFlags |= isAllLab ? 0x4000000000000L : 0x2000000000000L;

                // ivArrow shows only for ALL_LAB, the change-lab views only for CHANGE_LAB, and
                // viewAll for every other type.
                notChangeLabVisibility = isNotChangeLab ? View.VISIBLE : View.GONE;
                changeLabVisibility = isChangeLab ? View.VISIBLE : View.GONE;
                allLabVisibility = isAllLab ? View.VISIBLE : View.GONE;
            }
        }

        float addressStartMargin = 0;
        if ((dirtyFlags & 0x128L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= isFromPdp ? 0x1000000000L : 0x800000000L;
            }
            // On the product page this marks the city lookup (0x100000000000). Off it, it marks
            // the model check for certification icons (0x2000000000).
            dirtyFlags |= isFromPdp ? 0x104000000000L : 0x82000000000L;
            if ((dirtyFlags & 0x108L) != 0) {
                // Example: isFromPdp true gives the pad_0dp start margin, false gives pad_5dp.
                addressStartMargin = tvAddress.getResources().getDimension(isFromPdp ? com.renvovia.rxpal.R.dimen.pad_0dp : com.renvovia.rxpal.R.dimen.pad_5dp);
            }
        }

        java.lang.String neighbourhood = null;
        java.lang.String inActiveLabError = null;
        java.lang.String certifications = null;
        java.lang.String itemName = null;
        java.lang.String itemLogo = null;
        boolean selected = false;
        int warningVisibility = 0;
        boolean hasNeighbourhood = false;
        if ((dirtyFlags & 0x12cL) != 0) {
            // When the model is null, active stays false, so the warning note shows and
            // getInActiveLabError receives a null item name.
            if ((dirtyFlags & 0x120L) != 0) {
                boolean active = false;
                if (diagnosticsLabsModel != null) {
                    certifications = diagnosticsLabsModel.getCertifications();
                    selected = diagnosticsLabsModel.isSelected();
                    itemName = diagnosticsLabsModel.getItemName();
                    active = diagnosticsLabsModel.isActive();
                    itemLogo = diagnosticsLabsModel.getItemLogo();
                }
                dirtyFlags |= active ? 0x10000000L : 0x8000000L;
                inActiveLabError = DiagnosticsCommon.getInActiveLabError(itemName);
                // Example: an inactive lab gives warningVisibility VISIBLE, while an active lab
                // hides the note.
                warningVisibility = active ? View.GONE : View.VISIBLE;
            }
            if (diagnosticsLabsModel != null) {
                neighbourhood = diagnosticsLabsModel.getNeighbourhood();
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // Marker 0x400000000, meaning neighbourhood present, later gates the address and
                // map icon.
                hasNeighbourhood = !TextUtils.isEmpty(neighbourhood);
                dirtyFlags |= hasNeighbourhood ? 0x10400000000L : 0x8200000000L;
            }
        }

        boolean isSelectLab = false;
        // Recomputes view-type comparisons only where a marker says they are needed. For example,
        // isSelectLab is evaluated only when isNotOnlyLab set 0x40000000.
        if ((dirtyFlags & 0x10440800000L) != 0) {
            viewTypeValue = ViewDataBinding.safeUnbox(viewType);
            if ((dirtyFlags & 0x800000L) != 0) {
                isChangeLab = viewTypeValue == DiagnosticsCommon.LabViewType.CHANGE_LAB.getValue();
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= isChangeLab ? 0x4000000L : 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10400000000L) != 0) {
                isAllLab = viewTypeValue == DiagnosticsCommon.LabViewType.ALL_LAB.getValue();
                if ((dirtyFlags & 0x10400000104L) != 0) {
                    dirtyFlags |= isAllLab ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x104L) != 0) {
                    dirtyFlags |= isAllLab ? 0x4000000000000L : 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                isSelectLab = viewTypeValue == DiagnosticsCommon.LabViewType.SELECT_LAB.getValue();
                dirtyFlags |= isSelectLab ? 0x40000L : 0x20000L;
            }
        }

        boolean hasModel = false;
        java.lang.String city = null;
        boolean hasCity = false;
        if ((dirtyFlags & 0x102000000000L) != 0) {
            if ((dirtyFlags & 0x2000000000L) != 0) {
                // Marker 0x1000 lets the certification URL list be read only when a model exists.
                hasModel = diagnosticsLabsModel != null;
                dirtyFlags |= hasModel ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                city = (diagnosticsLabsModel != null) ? diagnosticsLabsModel.getCity() : null;
                hasCity = !TextUtils.isEmpty(city);
            }
        }

        int linearListVisibility = 0;
        if ((dirtyFlags & 0x104L) != 0) {
            // linearListView shows for ONLY_LAB or CHANGE_LAB and is gone for other types.
            boolean isOnlyOrChangeLab = isOnlyLab || isChangeLab;
            dirtyFlags |= isOnlyOrChangeLab ? 0x400000000000L : 0x200000000000L;
            linearListVisibility = isOnlyOrChangeLab ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x128L) != 0) {
            // the city is appended to the address only on the product page
            if (!isFromPdp) {
                hasCity = false;
            }
            // Marker 0x10000000000000 makes the later block build the city suffix.
            dirtyFlags |= hasCity ? 0x10000000000000L : 0x8000000000000L;
        } else {
            hasCity = false;
        }

        boolean hasCertificationUrls = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            List<String> certificationsUrls = (diagnosticsLabsModel != null) ? diagnosticsLabsModel.getCertificationsUrls() : null;
            // A null URL list counts as size 0, so it gives no icons.
            hasCertificationUrls = (certificationsUrls != null ? certificationsUrls.size() : 0) > 0;
        }

        java.lang.String citySuffix = null;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // Example: a city of "Pune" gives ", Pune".
            citySuffix = ", " + (diagnosticsLabsModel != null ? diagnosticsLabsModel.getCity() : city);
        }

        if ((dirtyFlags & 0x800000000000L) != 0) {
            isSelectLab = viewTypeValue == DiagnosticsCommon.LabViewType.SELECT_LAB.getValue();
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags |= isSelectLab ? 0x40000L : 0x20000L;
            }
        }
        // Icons stay on only if the off-page path found a model with certification URLs. Together
        // with the product-page override below, labIconsVisibility is VISIBLE on the product page,
        // and otherwise only for a model with a non-empty URL list.
        if ((dirtyFlags & 0x2000000000L) == 0 || !hasModel) {
            hasCertificationUrls = false;
        }

        boolean isAllOrSelectLab = false;
        int certifiedVisibility = 0;
        if ((dirtyFlags & 0x10400000104L) != 0) {
            isAllOrSelectLab = isAllLab || isSelectLab;
            if ((dirtyFlags & 0x400000000L) != 0) {
                // Marker 0x200 means a neighbourhood is present but the type is neither ALL_LAB
                // nor SELECT_LAB, which sends the address check to the PDP_LAB test.
                dirtyFlags |= isAllOrSelectLab ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= isAllOrSelectLab ? 0x100000L : 0x80000L;
                certifiedVisibility = isAllOrSelectLab ? View.VISIBLE : View.GONE;
            }
        }

        java.lang.String address = null;
        int labIconsVisibility = 0;
        if ((dirtyFlags & 0x128L) != 0) {
            // Example: neighbourhood "Baner", isFromPdp true and city "Pune" give "Baner, Pune".
            // With isFromPdp false the text is "Baner".
            address = neighbourhood + (hasCity ? citySuffix : "");
            if (isFromPdp) {
                hasCertificationUrls = true;
            }
            dirtyFlags |= hasCertificationUrls ? 0x400000L : 0x200000L;
            labIconsVisibility = hasCertificationUrls ? View.VISIBLE : View.GONE;
        }

        int mapIconVisibility = 0;
        if ((dirtyFlags & 0x124L) != 0) {
            // The map icon needs both a non-empty neighbourhood and an ALL_LAB or SELECT_LAB row.
            boolean showMapIcon = hasNeighbourhood && isAllOrSelectLab;
            dirtyFlags |= showMapIcon ? 0x40000000000L : 0x20000000000L;
            mapIconVisibility = showMapIcon ? View.VISIBLE : View.GONE;
        }

        // Together with the steps below, the address shows only when the neighbourhood is
        // non-empty and the type is ALL_LAB, SELECT_LAB or PDP_LAB.
        boolean showAddress = (dirtyFlags & 0x200L) != 0
                && viewTypeValue == DiagnosticsCommon.LabViewType.PDP_LAB.getValue();
        if ((dirtyFlags & 0x20000L) != 0) {
            isChangeLab = viewTypeValue == DiagnosticsCommon.LabViewType.CHANGE_LAB.getValue();
            if ((dirtyFlags & 0x104L) != 0) {
                dirtyFlags |= isChangeLab ? 0x4000000L : 0x2000000L;
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isAllOrSelectLab) {
                showAddress = true;
            }
        } else {
            showAddress = false;
        }

        boolean showSelectButton;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // The select button is first allowed for SELECT_LAB or CHANGE_LAB.
            showSelectButton = isSelectLab || isChangeLab;
        } else {
            showSelectButton = false;
        }

        int selectButtonVisibility = 0;
        if ((dirtyFlags & 0x104L) != 0) {
            // An ONLY_LAB row always hides the select button, whatever the earlier test gave.
            if (!isNotOnlyLab) {
                showSelectButton = false;
            }
            dirtyFlags |= showSelectButton ? 0x10000L : 0x8000L;
            selectButtonVisibility = showSelectButton ? View.VISIBLE : View.GONE;
        }

        int addressVisibility = 0;
        if ((dirtyFlags & 0x124L) != 0) {
            if (!hasNeighbourhood) {
                showAddress = false;
            }
            dirtyFlags |= showAddress ? 0x4000L : 0x2000L;
            addressVisibility = showAddress ? View.VISIBLE : View.GONE;
        }

        // Writes are grouped by input mask, so each view is touched only when something it depends
        // on changed.
        if ((dirtyFlags & 0x128L) != 0) {
            this.hsLabIcons.setVisibility(labIconsVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, address);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.ivArrow.setVisibility(allLabVisibility);
            this.ivCertifiedIcon.setVisibility(certifiedVisibility);
            this.linearListView.setVisibility(linearListVisibility);
            this.rbSelectLab.setVisibility(selectButtonVisibility);
            this.tvCertificates.setVisibility(certifiedVisibility);
            this.tvPriceBreakup.setVisibility(changeLabVisibility);
            this.viewAll.setVisibility(notChangeLabVisibility);
            this.viewChangeLab.setVisibility(changeLabVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            DiagnosticsBindings.bindLogo(this.ivLabLogo, itemLogo, false);
            this.layoutWarning.getRoot().setVisibility(warningVisibility);
            this.layoutWarning.setNoteText(inActiveLabError);
            // Certification icons are built from the whole model, while the checked state follows
            // the model's selected flag.
            DiagnosticsBindings.setCertificationUrls(this.llLabIcons, diagnosticsLabsModel);
            CompoundButtonBindingAdapter.setChecked(this.rbSelectLab, selected);
            TextViewBindingAdapter.setText(this.tvCertificates, certifications);
            TextViewBindingAdapter.setText(this.tvLabName, itemName);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.ivMapIcon.setVisibility(mapIconVisibility);
            this.tvAddress.setVisibility(addressVisibility);
            // The price, discount and MRP bindings receive the model together with the unboxed
            // view type, and run whenever either changes.
            DiagnosticsBindings.labSelectionSellingPrice(this.tvAmountValue, diagnosticsLabsModel, viewTypeValue);
            DiagnosticsBindings.labSelectionDiscountPercent(this.tvDiscountPercent, diagnosticsLabsModel, viewTypeValue);
            DiagnosticsBindings.labSelectionMrp(this.tvMrpValue, diagnosticsLabsModel, viewTypeValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutWarning.setBgImageRes(warningBackground);
            this.layoutWarning.setHideIcon(false);
            this.layoutWarning.setImageRes(warningIcon);
            this.layoutWarning.setNoteTextColor(warningTextColor);
            // The listener objects are created once in the constructor, so they are attached only
            // on the invalidate-all pass.
            this.mboundView0.setOnClickListener(mCallback149);
            this.tvPriceBreakup.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.linearListView.setRecyclerAdapter(adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The margin value was resolved from resources in the isFromPdp block above.
            CustomBindings.setStartMargin(this.tvAddress, addressStartMargin);
        }
        // The included layout runs after this row has set its note text, colours and visibility,
        // so those land in the same pass.
        executeBindingsOn(layoutWarning);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All values are read when the click happens, not taken from the last binding pass.
        java.lang.Integer viewType = mViewType;

        switch(sourceId) {
            case 1: {
                // whole row clicked
                com.quavinor.interfaces.DiagnosticLabItemClick callBack = mCallBack;
                com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel diagnosticsLabsModel = mDiagnosticsLabsModel;
                java.lang.Integer position = mPosition;

                // With no callback set, the click is ignored; the same rule holds for the price
                // breakup click.
                if(callBack != null) {
                    callBack.onLabClicked(callbackArg_0, diagnosticsLabsModel, viewType, position);
                }
                break;
            }
            case 2: {
                // price breakup clicked
                com.quavinor.interfaces.DiagnosticLabItemClick callBack1 = mCallBack;
                com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel diagnosticsLabsModel1 = mDiagnosticsLabsModel;

                if(callBack1 != null) {
                    callBack1.onShowPriceBreakupClick(callbackArg_0, diagnosticsLabsModel1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
