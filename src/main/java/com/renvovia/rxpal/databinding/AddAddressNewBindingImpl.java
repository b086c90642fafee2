/*
 * Binds the add-address form layout to an AddressViewModel and its AddressDetailsModel, keeping
 * the name, phone, pincode, flat, street and label inputs, their error texts and the address-type
 * buttons in step with the model. Setters and observed fields only OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits, reads just the values
 * whose bits are set, and pushes them into the views. Edits flow back the other way through six
 * inverse listeners that write each text box into the address model, and the three address-type
 * taps are routed through numbered click callbacks to the view model. Two included layouts, a
 * title sheet and a bottom bar, are linked as child bindings and share invalidation, lifecycle
 * owner and execution with this binding.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.address.ui.AddressBindings;
import com.quavinor.address.viewmodel.AddressViewModel;
import com.quavinor.customviews.SafetyCallOutView;
import com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

/**
 * Receives the three address-type taps through OnClickListener.Listener; the source id each
 * listener was built with selects the case in _internalCallbackOnClick.
 */
public class AddAddressNewBindingImpl extends AddAddressNewBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root view at index 0: the title sheet lands in
     * slot 22 and the bottom bar in slot 23 of the 35-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 to 34 for views found by id that take no bound values here; the
     * constructor hands each of them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listener built with source id 1 and attached to tvHome during a full refresh.
     */
    public final android.view.View.OnClickListener mCallback15;
    /**
     * Click listener built with source id 2 and attached to tvWork during a full refresh.
     */
    public final android.view.View.OnClickListener mCallback16;
    /**
     * Click listener built with source id 3 and attached to tvOthers during a full refresh.
     */
    public final android.view.View.OnClickListener mCallback17;
    /**
     * Bit set of pending changes: each setter or observed field ORs in its own bit, and
     * executeBindings reads and clears it under the same lock. The all-ones start value is
     * replaced by just the full-refresh bit 0x4000000 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // Inverse binding listeners: write edited text back into the address fields
    public androidx.databinding.InverseBindingListener edtpincodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the pincode box on every edit; when no model, or a model without address
            // fields, is set, the text is not written anywhere and stays only in the view.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtpincode);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    // If setPincode notifies its property, onChangeModelAddressFields sets
                    // 0x400000 and executeBindings writes the same string back;
                    // TextViewBindingAdapter.setText skips unchanged text, so typing does not loop
                    // or move the cursor.
                    modelModelAddressFields.setPincode(callbackArg);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etOtherFreeTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The free-text box feeds the address label, not a separate field; a null model or
            // null address fields drops the edit.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherFreeText);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    // The label's property bit 0x2000000 refreshes only this box's text; whether
                    // the box is shown is decided by the type and showAddressLabel mask instead.
                    modelModelAddressFields.setAddressLabel(callbackArg);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener tvFlatNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Flat-number edits go through the same null checks as the other boxes before reaching
            // setFlatNumber.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFlatNumber);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    modelModelAddressFields.setFlatNumber(callbackArg);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Name edits are written back only while both mModel and its address fields are
            // non-null.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    modelModelAddressFields.setName(callbackArg);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone box writes to the contact-number property, whose bit 0x200000 later drives
            // tvPhone's text.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    modelModelAddressFields.setContactNumber(callbackArg);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener tvStreetNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Street-name edits are copied into the address model on each change; with no model
            // set they are discarded.
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStreetName);
            AddressViewModel modelModel = mModel;
            if (modelModel != null) {
                AddressDetailsModel modelModelAddressFields = modelModel.getAddressFields();
                if (modelModelAddressFields != null) {
                    modelModelAddressFields.setStreetName(callbackArg);
                }
            }
        }
    };

    static {
        // 35 is the total slot count for the binding array, one past the highest index 34 used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The three arrays are matched by position: each included layout name pairs with the slot
        // at the same position and the layout resource at the same position.
        sIncludes.setIncludes(
                0,
                new String[]{"bottom_sheet_title", "layout_diagnostic_bottom_bar"},
                new int[]{22, 23},
                new int[]{R.layout.bottom_sheet_title, R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_address, 24);
        sViewsWithIds.put(R.id.tv_phone_lbl, 25);
        sViewsWithIds.put(R.id.tv_mobile_note, 26);
        sViewsWithIds.put(R.id.tv_pincode_lbl, 27);
        sViewsWithIds.put(R.id.float_pincode_ll, 28);
        sViewsWithIds.put(R.id.tv_flat_lbl, 29);
        sViewsWithIds.put(R.id.tv_street_lbl, 30);
        sViewsWithIds.put(R.id.tv_addresstype_lbl, 31);
        sViewsWithIds.put(R.id.ll_address_main_layout, 32);
        sViewsWithIds.put(R.id.ll_address_type, 33);
        sViewsWithIds.put(R.id.progress, 34);
    }

    /**
     * Walks the inflated tree once through mapBindings to fill the 35 slots, then delegates to the
     * array constructor.
     */
    public AddAddressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public AddAddressNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots, matching localFieldId 0 to 12 in onFieldChange; the
        // cast slots must follow the order and types the superclass constructor declares.
        super(bindingComponent, root, 13
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.quavinor.customviews.CustomEditTextThin) bindings[9]
                , (com.quavinor.customviews.CustomEditTextThin) bindings[21]
                , (android.widget.RelativeLayout) bindings[28]
                , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[23]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.quavinor.customviews.SafetyCallOutView) bindings[2]
                , (com.renvovia.rxpal.databinding.BottomSheetTitleBinding) bindings[22]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[20]
                , (com.quavinor.customviews.TextViewOpenSansBold) bindings[31]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[6]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[29]
                , (com.quavinor.customviews.CustomEditTextThin) bindings[13]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[17]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[26]
                , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[4]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[19]
                , (com.quavinor.customviews.CustomEditTextThin) bindings[7]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[8]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[25]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[27]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[30]
                , (com.quavinor.customviews.CustomEditTextThin) bindings[15]
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[18]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[12]
        );
        // Clears the tags that mapBindings used to locate the bound views, so they no longer carry
        // binding markers.
        this.edtpincode.setTag(null);
        this.etOtherFreeText.setTag(null);
        // Links the bottom bar as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutDiagnosticBottomBar);
        this.pCheckPincodeProgress.setTag(null);
        this.rlAddAddressRoot.setTag(null);
        this.scrollNewAddress.setTag(null);
        this.scv.setTag(null);
        // Links the title sheet as a child binding in the same way as the bottom bar.
        setContainedBinding(this.titleBar);
        this.tvAddressDetail.setTag(null);
        this.tvBillToDisclamer.setTag(null);
        this.tvFlatError.setTag(null);
        this.tvFlatNumber.setTag(null);
        this.tvHome.setTag(null);
        this.tvName.setTag(null);
        this.tvNameError.setTag(null);
        this.tvNameLbl.setTag(null);
        this.tvOthers.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneError.setTag(null);
        this.tvPincodeError.setTag(null);
        this.tvStreetError.setTag(null);
        this.tvStreetName.setTag(null);
        this.tvWork.setTag(null);
        this.txtPin.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        // Schedules the first full pass; no view receives values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x4000000 set; every mask guarding a view
            // update includes that bit, so one full pass rebinds every view and installs the
            // one-time listeners.
            mDirtyFlags = 0x4000000L;
        }
        // Invalidates both included bindings too, so a full refresh also redraws the title sheet
        // and bottom bar.
        titleBar.invalidateAll();
        layoutDiagnosticBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included bindings are then
        // asked separately, and either one having work makes the answer true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnosticBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the typed setters and returns false for ids this layout
        // does not declare; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.address.ui.AddAddressFragment) variable);
        } else if (BR.isDiagnosticSectionFlow == variableId) {
            setIsDiagnosticSectionFlow((Boolean) variable);
        } else if (BR.isFromSelectCity == variableId) {
            setIsFromSelectCity((Boolean) variable);
        } else if (BR.titleListener == variableId) {
            setTitleListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        } else if (BR.model == variableId) {
            setModel((com.quavinor.address.viewmodel.AddressViewModel) variable);
        } else if (BR.pageSource == variableId) {
            setPageSource((java.lang.String) variable);
        } else if (BR.isManageAddress == variableId) {
            setIsManageAddress((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(com.quavinor.address.ui.AddAddressFragment Callback) {
        this.mCallback = Callback;
    }

    @Override
    public void setIsDiagnosticSectionFlow(Boolean IsDiagnosticSectionFlow) {
        // Like the other flag setters, stores the value, ORs its bit, notifies listeners of the
        // property and requests a rebind; views change only when executeBindings runs. Bit 0x4000
        // shares mask 0x4044000 with pageSource for the safety call-out.
        this.mIsDiagnosticSectionFlow = IsDiagnosticSectionFlow;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isDiagnosticSectionFlow);
        super.requestRebind();
    }

    @Override
    public void setIsFromSelectCity(Boolean IsFromSelectCity) {
        // Bit 0x8000 shares mask 0x4088000 with isManageAddress, so changing either recomputes the
        // disclaimer strip and the name header.
        this.mIsFromSelectCity = IsFromSelectCity;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isFromSelectCity);
        super.requestRebind();
    }

    @Override
    public void setTitleListener(com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener TitleListener) {
        // Bit 0x10000 drives both the title sheet's visibility and the listener handed to it.
        this.mTitleListener = TitleListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.titleListener);
        super.requestRebind();
    }

    @Override
    public void setModel(com.quavinor.address.viewmodel.AddressViewModel Model) {
        // Bit 0x20000 appears in every address mask, so a new model causes every field, focus
        // listener and the pincode watcher to be read again from it.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPageSource(java.lang.String PageSource) {
        // A new page source redraws the safety call-out together with the current diagnostic-flow
        // flag.
        this.mPageSource = PageSource;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.pageSource);
        super.requestRebind();
    }

    @Override
    public void setIsManageAddress(Boolean IsManageAddress) {
        // Setting 0x80000 recomputes the same disclaimer and header values as isFromSelectCity.
        this.mIsManageAddress = IsManageAddress;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.isManageAddress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        layoutDiagnosticBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot number used by updateRegistration (0 to 12); true asks
        // for a rebind, while false, including for unknown slots, ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeModelAddressFieldsPincodeValidationProgress((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeModelAddressFieldsAddressType((androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeModelAddressFieldsPincodeError((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeModelAddressFieldsCityDisplay((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeModelAddressFieldsStreetNameError((androidx.databinding.ObservableField) object, fieldId);
            case 5:
                return onChangeModelAddressFieldsShowAddressLabel((androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeModelAddressFieldsContactNumberError((androidx.databinding.ObservableField) object, fieldId);
            case 7:
                return onChangeModelAddressFieldsFlatNumberError((androidx.databinding.ObservableField) object, fieldId);
            case 8:
                return onChangeTitleBar((com.renvovia.rxpal.databinding.BottomSheetTitleBinding) object, fieldId);
            case 9:
                return onChangeModelAddressFieldsPincodeValidationError((androidx.databinding.ObservableField) object, fieldId);
            case 10:
                return onChangeLayoutDiagnosticBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 11:
                return onChangeModelAddressFieldsNameError((androidx.databinding.ObservableField) object, fieldId);
            case 12:
                return onChangeModelAddressFields((com.quavinor.models.AddressDetailsModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsPincodeValidationProgress(androidx.databinding.ObservableField ModelAddressFieldsPincodeValidationProgress, int fieldId) {
        // An ObservableField reports changes with BR._all, so only that id sets bit 0x1, which
        // refreshes the pincode progress bar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsAddressType(androidx.databinding.ObservableField ModelAddressFieldsAddressType, int fieldId) {
        // Bit 0x2 makes executeBindings reread addressType and redraw the type detail and all
        // three type buttons.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsPincodeError(androidx.databinding.ObservableField ModelAddressFieldsPincodeError, int fieldId) {
        // Bit 0x4 refreshes the pincode error text, the centred pincode view and its error
        // background.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsCityDisplay(androidx.databinding.ObservableField ModelAddressFieldsCityDisplay, int fieldId) {
        // Bit 0x8 reapplies the city display string to txtPin.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsStreetNameError(androidx.databinding.ObservableField ModelAddressFieldsStreetNameError, int fieldId) {
        // Bit 0x10 updates the street error text and the street box background.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsShowAddressLabel(androidx.databinding.ObservableField ModelAddressFieldsShowAddressLabel, int fieldId) {
        // Bit 0x20 re-evaluates free-text label visibility and the scroll behaviour that depends
        // on showAddressLabel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsContactNumberError(androidx.databinding.ObservableField ModelAddressFieldsContactNumberError, int fieldId) {
        // Bit 0x40 redraws the phone error text and the phone box background.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsFlatNumberError(androidx.databinding.ObservableField ModelAddressFieldsFlatNumberError, int fieldId) {
        // Bit 0x80 redraws the flat error text and the flat box background.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleBar(com.renvovia.rxpal.databinding.BottomSheetTitleBinding TitleBar, int fieldId) {
        // Returning true schedules a pass of executeBindings, which ends by executing the title
        // sheet's own bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsPincodeValidationError(androidx.databinding.ObservableField ModelAddressFieldsPincodeValidationError, int fieldId) {
        // Bit 0x200 applies the pincode validation error after the plain pincode error in the same
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutDiagnosticBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding LayoutDiagnosticBottomBar, int fieldId) {
        // Returning true schedules a pass, which ends by executing the bottom bar's bindings.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFieldsNameError(androidx.databinding.ObservableField ModelAddressFieldsNameError, int fieldId) {
        // Bit 0x800 updates the name error text and the name box background.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelAddressFields(com.quavinor.models.AddressDetailsModel ModelAddressFields, int fieldId) {
        // A whole-object change sets 0x1000, which is in every address mask and so refreshes every
        // field; the property ids below each set the bit for one text field only.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 295) {
            // name
            synchronized (this) {
                // Bit 0x100000 is tested only in the name mask 0x4121000, so only tvName's text is
                // rewritten.
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 77) {
            // contactNumber
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 353) {
            // pincode
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 125) {
            // flatNumber
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 470) {
            // streetName
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 9) {
            // addressLabel
            synchronized (this) {
                // Bit 0x2000000 rewrites etOtherFreeText's text but leaves its visibility alone.
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Any other property id of the address model returns false and schedules nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means changes that arrive while views
        // are updated set fresh bits and get another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The bound variables are read once into locals so the whole pass uses one consistent set
        // of values.
        Boolean isDiagnosticSectionFlow = mIsDiagnosticSectionFlow;
        Boolean isFromSelectCity = mIsFromSelectCity;
        BottomSheetTitleCloseListener titleListener = mTitleListener;
        AddressViewModel model = mModel;
        String pageSource = mPageSource;
        Boolean isManageAddress = mIsManageAddress;

        boolean safeUnboxIsDiagnosticSectionFlow = false;
        // safeUnbox turns a null Boolean into false, so an unset diagnostic flag behaves as false.
        if ((dirtyFlags & 0x4044000L) != 0L) {
            safeUnboxIsDiagnosticSectionFlow = ViewDataBinding.safeUnbox(isDiagnosticSectionFlow);
        }

        boolean isFromSelect = false;
        boolean safeUnboxIsManageAddress = false;
        int billToDisclaimerVisibility = View.VISIBLE;
        // Example: setIsManageAddress(true) sets 0x80000, which hits mask 0x4088000, so both flags
        // are unboxed (null as false) and the disclaimer visibility is recomputed.
        if ((dirtyFlags & 0x4088000L) != 0L) {
            isFromSelect = ViewDataBinding.safeUnbox(isFromSelectCity);
            safeUnboxIsManageAddress = ViewDataBinding.safeUnbox(isManageAddress);
            boolean shouldShowBillToDisclaimerStrip = Commons.shouldShowBillToDisclaimerStrip(safeUnboxIsManageAddress, isFromSelect);
            // Bits above 0x4000000 ORed here only record the branch taken in the local copy; they
            // never reach mDirtyFlags.
            dirtyFlags |= shouldShowBillToDisclaimerStrip ? 0x4000000000L : 0x2000000000L;
            billToDisclaimerVisibility = shouldShowBillToDisclaimerStrip ? View.VISIBLE : View.GONE;
        }

        int titleBarVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x4010000L) != 0L) {
            // The title sheet is shown only while a close listener is set; a null listener hides
            // it with GONE.
            boolean titleListenerNotNull = titleListener != null;
            dirtyFlags |= titleListenerNotNull ? 0x10000000L : 0x8000000L;
            titleBarVisibility = titleListenerNotNull ? View.VISIBLE : View.GONE;
        }

        // These locals keep their defaults (null text and errors, type 0, false flags) whenever
        // the model or its address fields are null, and the views receive those defaults.
        TextWatcher modelPincodeTextWatcher = null;
        View.OnFocusChangeListener modelFlatNumberOnFocusChangeListener = null;
        View.OnFocusChangeListener modelNameOnFocusChangeListener = null;
        View.OnFocusChangeListener modelPincodeOnFocusChangeListener = null;
        View.OnFocusChangeListener modelStreetNameOnFocusChangeListener = null;
        View.OnFocusChangeListener modelContactNumberOnFocusChangeListener = null;
        AddressDetailsModel modelAddressFields = null;
        ObservableField<Boolean> modelAddressFieldsShowAddressLabel = null;
        Boolean showAddressLabelValue = null;
        boolean safeUnboxShowAddressLabel = false;
        int pincodeProgressVisibility = View.VISIBLE;
        int modelAddressType = 0;
        int modelType = 0;
        boolean modelTypeIsOthers = false;
        String modelPincode = null;
        String modelAddressLabel = null;
        String modelFlatNumber = null;
        String modelName = null;
        String modelStreetName = null;
        String modelContactNumber = null;
        String modelPincodeError = null;
        String modelCityDisplay = null;
        String modelStreetNameError = null;
        String modelContactNumberError = null;
        String modelFlatNumberError = null;
        String modelPincodeValidationError = null;
        String modelNameError = null;

        // Skips all model reads when only the includes, call-out, disclaimer or title changed; the
        // mask covers every model and address-field bit.
        if ((dirtyFlags & 0x7f21affL) != 0L) {
            // The focus listeners and pincode watcher come from the view model itself, so they are
            // fetched only on a model change or full refresh, not on address edits.
            if ((dirtyFlags & 0x4020000L) != 0L && model != null) {
                modelFlatNumberOnFocusChangeListener = model.getFlatNumberOnFocusChangeListener();
                modelNameOnFocusChangeListener = model.getNameOnFocusChangeListener();
                modelPincodeOnFocusChangeListener = model.getPincodeOnFocusChangeListener();
                modelStreetNameOnFocusChangeListener = model.getStreetNameOnFocusChangeListener();
                modelContactNumberOnFocusChangeListener = model.getContactNumberOnFocusChangeListener();
                modelPincodeTextWatcher = model.getPincodeTextWatcher();
            }
            if (model != null) {
                modelAddressFields = model.getAddressFields();
            }
            // Re-points observer slot 12 to the current address model on each pass; with null the
            // old registration is dropped, so a replaced address object stops triggering rebinds.
            updateRegistration(12, modelAddressFields);

            if ((dirtyFlags & 0x4021001L) != 0L) {
                ObservableField<Boolean> pincodeValidationProgress = null;
                if (modelAddressFields != null) {
                    pincodeValidationProgress = modelAddressFields.pincodeValidationProgress;
                }
                updateRegistration(0, pincodeValidationProgress);
                // A null field or null value unboxes to false, so the progress bar is GONE unless
                // validation is actively marked true.
                boolean pincodeValidationInProgress = ViewDataBinding.safeUnbox(pincodeValidationProgress != null
                        ? pincodeValidationProgress.get() : null);
                dirtyFlags |= pincodeValidationInProgress ? 0x40000000L : 0x20000000L;
                pincodeProgressVisibility = pincodeValidationInProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4421000L) != 0L && modelAddressFields != null) {
                // The pincode text is read only when its own bit, the address object, the model or
                // a full refresh is pending.
                modelPincode = modelAddressFields.getPincode();
            }
            if ((dirtyFlags & 0x6021000L) != 0L && modelAddressFields != null) {
                modelAddressLabel = modelAddressFields.getAddressLabel();
            }
            if ((dirtyFlags & 0x4021002L) != 0L) {
                ObservableField<Integer> addressType = null;
                if (modelAddressFields != null) {
                    addressType = modelAddressFields.addressType;
                }
                updateRegistration(1, addressType);
                // A missing addressType field or value unboxes to 0, the same index the home
                // button uses.
                modelAddressType = ViewDataBinding.safeUnbox(addressType != null ? addressType.get() : null);
            }
            if ((dirtyFlags & 0x4021004L) != 0L) {
                ObservableField<String> pincodeError = null;
                if (modelAddressFields != null) {
                    pincodeError = modelAddressFields.pincodeError;
                }
                updateRegistration(2, pincodeError);
                if (pincodeError != null) {
                    modelPincodeError = pincodeError.get();
                }
            }
            // getType feeds both the type buttons and the label logic, so it is read when either
            // the addressType bit 0x2 or the showAddressLabel bit 0x20 is set.
            if ((dirtyFlags & 0x4021022L) != 0L) {
                if (modelAddressFields != null) {
                    modelType = modelAddressFields.getType();
                }
                if ((dirtyFlags & 0x4021020L) != 0L) {
                    // Type 2 is the index the others button sends on click; it forces the
                    // free-text label visible further down.
                    modelTypeIsOthers = modelType == 2;
                    // The 0x80000000 marker for any type other than 2 triggers the
                    // showAddressLabel lookup below.
                    dirtyFlags |= modelTypeIsOthers ? 0x100000000L : 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x4821000L) != 0L && modelAddressFields != null) {
                modelFlatNumber = modelAddressFields.getFlatNumber();
            }
            if ((dirtyFlags & 0x4021008L) != 0L) {
                ObservableField<String> cityDisplay = null;
                if (modelAddressFields != null) {
                    cityDisplay = modelAddressFields.cityDisplay;
                }
                updateRegistration(3, cityDisplay);
                if (cityDisplay != null) {
                    modelCityDisplay = cityDisplay.get();
                }
            }
            if ((dirtyFlags & 0x4021010L) != 0L) {
                ObservableField<String> streetNameError = null;
                if (modelAddressFields != null) {
                    streetNameError = modelAddressFields.streetNameError;
                }
                updateRegistration(4, streetNameError);
                if (streetNameError != null) {
                    modelStreetNameError = streetNameError.get();
                }
            }
            if ((dirtyFlags & 0x4021020L) != 0L) {
                if (modelAddressFields != null) {
                    // The field reference is kept outside this block because the non-others branch
                    // below reuses it.
                    modelAddressFieldsShowAddressLabel = modelAddressFields.showAddressLabel;
                }
                updateRegistration(5, modelAddressFieldsShowAddressLabel);
                if (modelAddressFieldsShowAddressLabel != null) {
                    showAddressLabelValue = modelAddressFieldsShowAddressLabel.get();
                }
                // A null showAddressLabel unboxes to false; this raw value drives the scroll
                // adapter, without the type-2 override.
                safeUnboxShowAddressLabel = ViewDataBinding.safeUnbox(showAddressLabelValue);
            }
            if ((dirtyFlags & 0x4021040L) != 0L) {
                ObservableField<String> contactNumberError = null;
                if (modelAddressFields != null) {
                    contactNumberError = modelAddressFields.contactNumberError;
                }
                updateRegistration(6, contactNumberError);
                if (contactNumberError != null) {
                    modelContactNumberError = contactNumberError.get();
                }
            }
            if ((dirtyFlags & 0x4121000L) != 0L && modelAddressFields != null) {
                modelName = modelAddressFields.getName();
            }
            if ((dirtyFlags & 0x4021080L) != 0L) {
                ObservableField<String> flatNumberError = null;
                if (modelAddressFields != null) {
                    flatNumberError = modelAddressFields.flatNumberError;
                }
                updateRegistration(7, flatNumberError);
                if (flatNumberError != null) {
                    modelFlatNumberError = flatNumberError.get();
                }
            }
            if ((dirtyFlags & 0x5021000L) != 0L && modelAddressFields != null) {
                modelStreetName = modelAddressFields.getStreetName();
            }
            if ((dirtyFlags & 0x4021200L) != 0L) {
                ObservableField<String> pincodeValidationError = null;
                if (modelAddressFields != null) {
                    pincodeValidationError = modelAddressFields.pincodeValidationError;
                }
                updateRegistration(9, pincodeValidationError);
                if (pincodeValidationError != null) {
                    modelPincodeValidationError = pincodeValidationError.get();
                }
            }
            if ((dirtyFlags & 0x4221000L) != 0L && modelAddressFields != null) {
                modelContactNumber = modelAddressFields.getContactNumber();
            }
            if ((dirtyFlags & 0x4021800L) != 0L) {
                ObservableField<String> nameError = null;
                if (modelAddressFields != null) {
                    nameError = modelAddressFields.nameError;
                }
                updateRegistration(11, nameError);
                if (nameError != null) {
                    modelNameError = nameError.get();
                }
            }
        }

        // For address types other than "others", the label visibility follows showAddressLabel
        boolean showAddressLabelNotNull = false;
        // Runs only when the type is not 2: fetches showAddressLabel again, re-registering slots
        // 12 and 5, and notes whether it holds a value.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // With a null model, modelAddressFields is also null, so no label value is found and
            // the label ends up hidden.
            AddressDetailsModel addressFields = model != null ? model.getAddressFields() : modelAddressFields;
            updateRegistration(12, addressFields);
            if (addressFields != null) {
                modelAddressFieldsShowAddressLabel = addressFields.showAddressLabel;
            }
            updateRegistration(5, modelAddressFieldsShowAddressLabel);
            if (modelAddressFieldsShowAddressLabel != null) {
                showAddressLabelValue = modelAddressFieldsShowAddressLabel.get();
            }
            showAddressLabelNotNull = showAddressLabelValue != null;
            dirtyFlags |= showAddressLabelNotNull ? 0x1000000000L : 0x800000000L;
        }
        boolean addressLabelVisible = false;
        // A null showAddressLabel leaves addressLabelVisible false, so an unset flag hides the
        // label.
        if ((dirtyFlags & 0x80000000L) != 0L && showAddressLabelNotNull) {
            addressLabelVisible = showAddressLabelValue;
        }
        int addressLabelVisibility = View.VISIBLE;
        // Example: type 2 gives VISIBLE even when showAddressLabel is false; type 0 with true
        // gives VISIBLE; type 1 with null gives GONE.
        if ((dirtyFlags & 0x4021020L) != 0L) {
            if (modelTypeIsOthers) {
                addressLabelVisible = true;
            }
            dirtyFlags |= addressLabelVisible ? 0x400000000L : 0x200000000L;
            addressLabelVisibility = addressLabelVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4421000L) != 0L) {
            // Rewrites the pincode text only for its own bit, the address object, the model or a
            // full refresh; equal text is skipped inside the adapter.
            TextViewBindingAdapter.setText(this.edtpincode, modelPincode);
        }
        if ((dirtyFlags & 0x4021004L) != 0L) {
            // The plain pincode error drives the centred layout, the box background and the error
            // text together.
            AddressBindings.setCenterPincodeView(this.edtpincode, modelPincodeError);
            AddressBindings.setErrorBackground(this.edtpincode, modelPincodeError);
            AddressBindings.setError(this.tvPincodeError, modelPincodeError);
        }
        if ((dirtyFlags & 0x4021200L) != 0L) {
            // When both error blocks run in one pass, these validation calls come after the plain
            // error calls on the same two views.
            AddressBindings.setErrorPincodeValidationBg(this.edtpincode, modelPincodeValidationError);
            AddressBindings.setErrorPincodeValidation(this.tvPincodeError, modelPincodeValidationError);
        }
        if ((dirtyFlags & 0x4020000L) != 0L) {
            // Focus listeners and the pincode watcher are rebound only when the model changes or
            // on a full refresh, because they come from the view model, not the address fields.
            AddressBindings.bindFocusChange(this.edtpincode, modelPincodeOnFocusChangeListener);
            AddressBindings.bindTextWatcher(this.edtpincode, modelPincodeTextWatcher);
            AddressBindings.bindFocusChange(this.tvFlatNumber, modelFlatNumberOnFocusChangeListener);
            AddressBindings.bindFocusChange(this.tvName, modelNameOnFocusChangeListener);
            AddressBindings.bindFocusChange(this.tvPhone, modelContactNumberOnFocusChangeListener);
            AddressBindings.bindFocusChange(this.tvStreetName, modelStreetNameOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // One-time wiring on a full refresh: inverse text watchers, 15dp call-out margins and
            // click listeners. A model change alone need not reinstall them, because they read
            // mModel when each event fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtpincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtpincodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherFreeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etOtherFreeTextandroidTextAttrChanged);
            SafetyCallOutView scvEnd = this.scv;
            scvEnd.setViewMarginEnd(scvEnd.getResources().getDimension(R.dimen.pad_15dp));
            SafetyCallOutView scvStart = this.scv;
            scvStart.setViewMarginStart(scvStart.getResources().getDimension(R.dimen.pad_15dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFlatNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvFlatNumberandroidTextAttrChanged);
            this.tvHome.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvNameandroidTextAttrChanged);
            this.tvOthers.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStreetName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvStreetNameandroidTextAttrChanged);
            this.tvWork.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6021000L) != 0L) {
            // The label box text follows the address label property; its visibility is set
            // separately below.
            TextViewBindingAdapter.setText(this.etOtherFreeText, modelAddressLabel);
        }
        if ((dirtyFlags & 0x4021020L) != 0L) {
            // Visibility uses the value with the type-2 override, while the scroll call gets the
            // raw showAddressLabel flag.
            this.etOtherFreeText.setVisibility(addressLabelVisibility);
            AddressBindings.setScrollForAddressLabel(this.scrollNewAddress, safeUnboxShowAddressLabel);
        }
        if ((dirtyFlags & 0x4021001L) != 0L) {
            // The spinner follows pincodeValidationProgress: true shows it, false or missing hides
            // it with GONE.
            this.pCheckPincodeProgress.setVisibility(pincodeProgressVisibility);
        }
        if ((dirtyFlags & 0x4044000L) != 0L) {
            // The safety call-out is redrawn from the page source and diagnostic flag, with a
            // fixed false for the third option.
            CustomBindings.drawSafetyLayout(this.scv, pageSource, false, safeUnboxIsDiagnosticSectionFlow);
        }
        if ((dirtyFlags & 0x4010000L) != 0L) {
            // Hides the title sheet's root view and hands it the listener, which is null whenever
            // the sheet is hidden.
            this.titleBar.getRoot().setVisibility(titleBarVisibility);
            this.titleBar.setTitleListener(titleListener);
        }
        if ((dirtyFlags & 0x4021002L) != 0L) {
            // Each button gets its own index (0 home, 1 work, 2 others) with the current type and
            // address type, matching the indices sent by the click callbacks.
            AddressBindings.setAddressTypeDetail(this.tvAddressDetail, modelAddressType, modelType);
            AddressBindings.setAddressTypeBg(this.tvHome, modelType, 0, modelAddressType);
            AddressBindings.setAddressTypeBg(this.tvOthers, modelType, 2, modelAddressType);
            AddressBindings.setAddressTypeBg(this.tvWork, modelType, 1, modelAddressType);
        }
        if ((dirtyFlags & 0x4088000L) != 0L) {
            // The disclaimer strip uses the visibility computed from
            // Commons.shouldShowBillToDisclaimerStrip, and the same two flags choose the name
            // header.
            this.tvBillToDisclamer.setVisibility(billToDisclaimerVisibility);
            AddressBindings.setHeader(this.tvNameLbl, safeUnboxIsManageAddress, isFromSelect);
        }
        if ((dirtyFlags & 0x4021080L) != 0L) {
            AddressBindings.setError(this.tvFlatError, modelFlatNumberError);
            // The flat error text and the flat box background are both driven from
            // flatNumberError.
            AddressBindings.setErrorBackground(this.tvFlatNumber, modelFlatNumberError);
        }
        if ((dirtyFlags & 0x4821000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFlatNumber, modelFlatNumber);
        }
        if ((dirtyFlags & 0x4121000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, modelName);
        }
        if ((dirtyFlags & 0x4021800L) != 0L) {
            AddressBindings.setErrorBackground(this.tvName, modelNameError);
            AddressBindings.setError(this.tvNameError, modelNameError);
        }
        if ((dirtyFlags & 0x4221000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPhone, modelContactNumber);
        }
        if ((dirtyFlags & 0x4021040L) != 0L) {
            AddressBindings.setErrorBackground(this.tvPhone, modelContactNumberError);
            AddressBindings.setError(this.tvPhoneError, modelContactNumberError);
        }
        if ((dirtyFlags & 0x4021010L) != 0L) {
            AddressBindings.setError(this.tvStreetError, modelStreetNameError);
            AddressBindings.setErrorBackground(this.tvStreetName, modelStreetNameError);
        }
        if ((dirtyFlags & 0x5021000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStreetName, modelStreetName);
        }
        if ((dirtyFlags & 0x4021008L) != 0L) {
            // The city display string goes to txtPin through setShowCityName whenever the
            // cityDisplay field or the address object changes.
            AddressBindings.setShowCityName(this.txtPin, modelCityDisplay);
        }

        // The included layouts are executed after this binding's own views, so one pass updates
        // all three.
        executeBindingsOn(titleBar);
        executeBindingsOn(layoutDiagnosticBottomBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mModel is read once per tap; with no model set the tap does nothing.
        com.quavinor.address.viewmodel.AddressViewModel model = mModel;

        // source ids 1, 2 and 3 are the home, work and others buttons
        switch (sourceId) {
            case 1: {
                if (model != null) {
                    // Index 0 is the same value setAddressTypeBg gives tvHome, so the selected
                    // background can follow this tap.
                    model.onAddressTypeClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                if (model != null) {
                    // Index 1 ties this tap to tvWork, matching the work button's setAddressTypeBg
                    // index.
                    model.onAddressTypeClick(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                if (model != null) {
                    // Index 2 is the type that executeBindings treats as others, which forces the
                    // free-text label visible.
                    model.onAddressTypeClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }
}
