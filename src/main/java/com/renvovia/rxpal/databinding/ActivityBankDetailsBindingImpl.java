/*
 * Binds a bank-account form. It fills six included form-field bindings with titles, hints, values
 * from a BankAccountDetailsModel and per-field error text, sets a heading, and drives an included
 * bottom bar. Each setter records a bit in mDirtyFlags and schedules a rebind. executeBindings
 * later reads and clears those bits to decide which views to update. Validation errors come from
 * the model's validity methods, but they reach the fields only when isFromCTAClick is true. Child
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.bankrefunds.model.BankAccountDetailsModel;
import com.renvovia.rxpal.R;

public class ActivityBankDetailsBindingImpl extends ActivityBankDetailsBinding  {

    /**
     * Describes the 14-slot view array. The view in slot 1 contains one bottom-bar layout, bound
     * into slot 11. The view in slot 2 contains six form layouts, bound into slots 5 to 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {11},
            new int[] {R.layout.layout_diagnostic_bottom_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_form_components", "layout_form_components", "layout_form_components", "layout_form_components", "layout_form_components", "layout_form_components"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_form_components, R.layout.layout_form_components, R.layout.layout_form_components, R.layout.layout_form_components, R.layout.layout_form_components, R.layout.layout_form_components});
        // Lists views found by resource id instead of by tag, with their slots: toolbar 4, centre
        // view 12, branch text view 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.view_center, 12);
        sViewsWithIds.put(R.id.tv_ifsc_city_branch, 13);
    }
    /**
     * Bits 0x1 to 0x40 mark changes from the included bindings, one bit per local field id 0 to 6.
     * Bit 0x80 is bankDetails, 0x100 is isFromCTAClick, 0x200 is isEditBankDetails and 0x400 is a
     * full refresh. Higher bits are only set inside executeBindings, to choose branches there. The
     * start value -1 is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array by slot, using sIncludes
        // and sViewsWithIds. The second constructor then pulls each view out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one per included binding handled in onFieldChange.
        // Slots do not follow field order: slot 7 becomes layoutAccountNumber, slot 5
        // layoutLastName and slot 10 layoutFirstName. The toolbar slot holds a plain view, so it
        // is wrapped with AppBarBinding.bind, or left null if no view was found.
        super(bindingComponent, root, 7
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[7]
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[8]
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[6]
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[10]
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[9]
            , (com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) bindings[5]
            , (bindings[4] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[4]) : null
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Registers each included binding as contained by this one. A rebind request from a child
        // is then handled through this binding and runs in its pass.
        setContainedBinding(this.layoutAccountNumber);
        setContainedBinding(this.layoutConfirmAccountNumber);
        setContainedBinding(this.layoutEmailName);
        setContainedBinding(this.layoutFirstName);
        setContainedBinding(this.layoutIfscNumber);
        setContainedBinding(this.layoutLastName);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddNewBank.setTag(null);
        setContainedBinding(this.viewCartBottomBar);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Triggers the first bind. That pass applies the fixed titles and hints and any variables
        // set before it runs.
        invalidateAll();
    }

    /**
     * Assigns only the full-refresh bit, which the 0x400, 0x480, 0x580 and 0x600 checks in
     * executeBindings all include, so one pass updates every group. Children are invalidated too,
     * so their own views are rebound in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutLastName.invalidateAll();
        layoutEmailName.invalidateAll();
        layoutAccountNumber.invalidateAll();
        layoutConfirmAccountNumber.invalidateAll();
        layoutIfscNumber.invalidateAll();
        layoutFirstName.invalidateAll();
        viewCartBottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, under the lock, and then each of the seven children in turn. It
     * returns true at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLastName.hasPendingBindings()) {
            return true;
        }
        if (layoutEmailName.hasPendingBindings()) {
            return true;
        }
        if (layoutAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutConfirmAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutIfscNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutFirstName.hasPendingBindings()) {
            return true;
        }
        if (viewCartBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 27 bankDetails, 194 isFromCTAClick, 182 isEditBankDetails
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a known variable id to its typed setter. For any other id it returns false
        // and leaves all state untouched. A value of the wrong type for a known id fails at the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.bankDetails == variableId) {
            setBankDetails((com.quavinor.bankrefunds.model.BankAccountDetailsModel) variable);
        }
        else if (BR.isFromCTAClick == variableId) {
            setIsFromCTAClick((java.lang.Boolean) variable);
        }
        else if (BR.isEditBankDetails == variableId) {
            setIsEditBankDetails((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x80, notifies observers of the bankDetails property and
     * schedules a rebind. Field values and validity are read from the model later, in
     * executeBindings.
     */
    public void setBankDetails(@Nullable com.quavinor.bankrefunds.model.BankAccountDetailsModel BankDetails) {
        this.mBankDetails = BankDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bankDetails);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which makes executeBindings recompute all six error strings.
     */
    public void setIsFromCTAClick(@Nullable java.lang.Boolean IsFromCTAClick) {
        this.mIsFromCTAClick = IsFromCTAClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isFromCTAClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which affects only the heading text.
     */
    public void setIsEditBankDetails(@Nullable java.lang.Boolean IsEditBankDetails) {
        this.mIsEditBankDetails = IsEditBankDetails;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isEditBankDetails);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to all seven included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLastName.setLifecycleOwner(lifecycleOwner);
        layoutEmailName.setLifecycleOwner(lifecycleOwner);
        layoutAccountNumber.setLifecycleOwner(lifecycleOwner);
        layoutConfirmAccountNumber.setLifecycleOwner(lifecycleOwner);
        layoutIfscNumber.setLifecycleOwner(lifecycleOwner);
        layoutFirstName.setLifecycleOwner(lifecycleOwner);
        viewCartBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported for local field id 0 to 6 to the handler for that included binding.
     * Any other id returns false, so no change is recorded.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAccountNumber((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutIfscNumber((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
            case 2 :
                return onChangeViewCartBottomBar((com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEmailName((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutConfirmAccountNumber((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFirstName((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLastName((com.renvovia.rxpal.databinding.LayoutFormComponentsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is recorded, as bit 0x1. Any specific property change
     * returns false. The sibling handlers below follow the same rule with bits 0x2 to 0x40.
     */
    public final boolean onChangeLayoutAccountNumber(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutIfscNumber(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutIfscNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Applies the same rule to the bottom-bar binding, recording bit 0x4.
     */
    private boolean onChangeViewCartBottomBar(com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding viewCartBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutEmailName(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutEmailName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutConfirmAccountNumber(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutConfirmAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutFirstName(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutLastName(com.renvovia.rxpal.databinding.LayoutFormComponentsBinding LayoutLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so changes made while this pass runs are
     * kept for the next one. It then reads the three variables once and updates only the groups
     * whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankAccountDetailsModel bankDetails = mBankDetails;
        Boolean isFromCTAClick = mIsFromCTAClick;
        Boolean isEditBankDetails = mIsEditBankDetails;
        String bankDetailsConfirmAccountNumber = null;
        String bankDetailsIfscCode = null;
        String bankDetailsLastName = null;
        String bankDetailsEmail = null;
        String bankDetailsFirstName = null;
        String bankDetailsAccountNo = null;
        boolean isFromCTAClickUnboxed = false;
        String addNewBankTitle = null;
        boolean firstNameInvalid = false;
        boolean emailInvalid = false;
        boolean ifscInvalid = false;
        boolean accountNumberInvalid = false;
        boolean lastNameInvalid = false;
        boolean confirmAccountNumberInvalid = false;
        String accountNumberError = null;
        String emailError = null;
        String lastNameError = null;
        String ifscError = null;
        String confirmAccountNumberError = null;
        String firstNameError = null;

        // Mask 0x480 means a bankDetails change or a full refresh. With a null model the six
        // values stay null, and they are still passed to setInfoData below.
        if ((dirtyFlags & 0x480L) != 0 && bankDetails != null) {
            bankDetailsConfirmAccountNumber = bankDetails.getConfirmAccountNumber();
            bankDetailsIfscCode = bankDetails.getIfscCode();
            bankDetailsLastName = bankDetails.getLastName();
            bankDetailsEmail = bankDetails.getEmail();
            bankDetailsFirstName = bankDetails.getFirstName();
            bankDetailsAccountNo = bankDetails.getAccountNo();
        }
        // Mask 0x580 adds isFromCTAClick changes, so either a new model or a new flag recomputes
        // the errors. safeUnbox turns null into false. A true flag sets one high bit per validity
        // check, so the next block runs all six checks.
        if ((dirtyFlags & 0x580L) != 0) {
            isFromCTAClickUnboxed = ViewDataBinding.safeUnbox(isFromCTAClick);
            if (isFromCTAClickUnboxed) {
                dirtyFlags |= 0x1105440000L;
            }
            else {
                dirtyFlags |= 0x882a20000L;
            }
        }
        // Mask 0x600 means an isEditBankDetails change or a full refresh. The heading is loaded
        // from the text view's resources: the edit label when the flag is true, otherwise the
        // add-new label.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean isEditBankDetailsUnboxed = ViewDataBinding.safeUnbox(isEditBankDetails);
            dirtyFlags |= isEditBankDetailsUnboxed ? 0x100000L : 0x80000L;
            addNewBankTitle = tvAddNewBank.getResources().getString(isEditBankDetailsUnboxed
                    ? R.string.label_edit_bank_account_details : R.string.label_add_new_bank_account);
        }
        // Each check reports invalid when the model says the field is not valid, and also when the
        // model is null. For example, a null model with isFromCTAClick true makes all six flags
        // true, so every field gets its error text.
        if ((dirtyFlags & 0x1105440000L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0) {
                firstNameInvalid = !(bankDetails != null ? bankDetails.isFirstNameValid() : false);
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                emailInvalid = !(bankDetails != null ? bankDetails.isEmailValid() : false);
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                ifscInvalid = !(bankDetails != null ? bankDetails.isIfscValid() : false);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                accountNumberInvalid = !(bankDetails != null ? bankDetails.isAccountNumberValid() : false);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                lastNameInvalid = !(bankDetails != null ? bankDetails.isLastNameValid() : false);
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                confirmAccountNumberInvalid = !(bankDetails != null ? bankDetails.isConfirmAccountNumberValidAndSame() : false);
            }
        }
        // For example, with dirty bits 0x100, isFromCTAClick true and a model whose only failing
        // check is isEmailValid, emailError gets the improper-email text. The other five fields
        // get an empty string.
        if ((dirtyFlags & 0x580L) != 0) {
            // Validation errors are shown only when bound after a CTA click
            if (!isFromCTAClickUnboxed) {
                accountNumberInvalid = false;
                emailInvalid = false;
                lastNameInvalid = false;
                ifscInvalid = false;
                confirmAccountNumberInvalid = false;
                firstNameInvalid = false;
            }
            dirtyFlags |= accountNumberInvalid ? 0x40000000L : 0x20000000L;
            dirtyFlags |= emailInvalid ? 0x1000L : 0x800L;
            dirtyFlags |= lastNameInvalid ? 0x10000L : 0x8000L;
            dirtyFlags |= ifscInvalid ? 0x4000L : 0x2000L;
            dirtyFlags |= confirmAccountNumberInvalid ? 0x10000000L : 0x8000000L;
            dirtyFlags |= firstNameInvalid ? 0x400000000L : 0x200000000L;
            accountNumberError = accountNumberInvalid ? getRoot().getResources().getString(R.string.error_account_number) : "";
            emailError = emailInvalid ? getRoot().getResources().getString(R.string.error_improper_email) : "";
            lastNameError = lastNameInvalid ? getRoot().getResources().getString(R.string.error_last_name) : "";
            ifscError = ifscInvalid ? getRoot().getResources().getString(R.string.error_ifsc_code) : "";
            confirmAccountNumberError = confirmAccountNumberInvalid ? getRoot().getResources().getString(R.string.error_same_account_number) : "";
            firstNameError = firstNameInvalid ? getRoot().getResources().getString(R.string.error_first_name) : "";
        }

        // All six errors are pushed under the same 0x580 mask, so a change of model or CTA flag
        // replaces every field's error at once.
        if ((dirtyFlags & 0x580L) != 0) {
            this.layoutAccountNumber.setErrorData(accountNumberError);
            this.layoutConfirmAccountNumber.setErrorData(confirmAccountNumberError);
            this.layoutEmailName.setErrorData(emailError);
            this.layoutFirstName.setErrorData(firstNameError);
            this.layoutIfscNumber.setErrorData(ifscError);
            this.layoutLastName.setErrorData(lastNameError);
        }
        // Titles, hints and the IFSC flag do not depend on the variables. They are set only on a
        // full refresh, such as the one the constructor triggers.
        if ((dirtyFlags & 0x400L) != 0) {
            this.layoutAccountNumber.setHint(getRoot().getResources().getString(R.string.label_account_number_hint));
            this.layoutAccountNumber.setTitle(getRoot().getResources().getString(R.string.label_account_number));
            this.layoutConfirmAccountNumber.setHint(getRoot().getResources().getString(R.string.label_account_number_hint));
            this.layoutConfirmAccountNumber.setTitle(getRoot().getResources().getString(R.string.label_re_enter_account_number));
            this.layoutEmailName.setHint(getRoot().getResources().getString(R.string.label_email_id_hint));
            this.layoutEmailName.setTitle(getRoot().getResources().getString(R.string.hint_email));
            this.layoutFirstName.setHint(getRoot().getResources().getString(R.string.label_first_name_hint));
            this.layoutFirstName.setTitle(getRoot().getResources().getString(R.string.label_first_name));
            this.layoutIfscNumber.setHint(getRoot().getResources().getString(R.string.label_ifsc_hint));
            this.layoutIfscNumber.setIsIfsc(java.lang.Boolean.TRUE);
            this.layoutIfscNumber.setTitle(getRoot().getResources().getString(R.string.label_ifsc_code));
            this.layoutLastName.setHint(getRoot().getResources().getString(R.string.label_last_name_hint));
            this.layoutLastName.setTitle(getRoot().getResources().getString(R.string.label_last_name));
        }
        // Model values reach the fields only when the model bit or the full-refresh bit is dirty.
        // Calling setIsFromCTAClick alone leaves the field contents as they are.
        if ((dirtyFlags & 0x480L) != 0) {
            this.layoutAccountNumber.setInfoData(bankDetailsAccountNo);
            this.layoutConfirmAccountNumber.setInfoData(bankDetailsConfirmAccountNumber);
            this.layoutEmailName.setInfoData(bankDetailsEmail);
            this.layoutFirstName.setInfoData(bankDetailsFirstName);
            this.layoutIfscNumber.setInfoData(bankDetailsIfscCode);
            this.layoutLastName.setInfoData(bankDetailsLastName);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddNewBank, addNewBankTitle);
        }
        // Runs each child's pending bind pass after the setters above, so values set in this pass
        // reach the child views now.
        executeBindingsOn(layoutLastName);
        executeBindingsOn(layoutEmailName);
        executeBindingsOn(layoutAccountNumber);
        executeBindingsOn(layoutConfirmAccountNumber);
        executeBindingsOn(layoutIfscNumber);
        executeBindingsOn(layoutFirstName);
        executeBindingsOn(viewCartBottomBar);
    }
}
