/*
 * Fills the IFSC details screen with three reused form rows for bank name, branch and city. The
 * IFSC labels follow showIfscView, and error texts appear only once isFromCTAClick is true. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits, works out validity from ifscDetails, and pushes titles, tags, visibility and error strings
 * into the included bindings before running their own bindings. Bits above 1024 are added only to
 * the local copy within a pass, to record which way each check went.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavinor.bankrefunds.model.IfscDetails;
import com.quavinor.bankrefunds.ui.SearchIfscActivity;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.enums.BankDetailsItemType;
import com.renvovia.rxpal.R;

public class ActivityIfscDetailsBindingImpl extends ActivityIfscDetailsBinding {

    /**
     * Include table for 10 slots: slot 1 holds the bottom bar in slot 9, and slot 2 holds the
     * three form rows in slots 6, 7 and 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the toolbar is found by id, in slot 5, and it is bound from a plain view rather than as
     * an include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView1;

    @NonNull
    public final ConstraintLayout mboundView2;
    /**
     * Pending-change bits: 1, 2, 4 and 8 flag the bank name row, bottom bar, city row and branch
     * row; 32, 64, 128, 256 and 512 flag the five variables; 1024 is a full refresh.
     */
    public long mDirtyFlags;

    @NonNull
    public final ScrollView mboundView0;

    @Override
    public void setIfscDetails(IfscDetails ifscDetails) {
        this.mIfscDetails = ifscDetails;
        synchronized (this) {
            // Bit 256 belongs to mask 1344, so new details recompute all three error texts.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.ifscDetails);
        super.requestRebind();
    }

    @Override
    public void setIsFromCTAClick(Boolean isFromCTAClick) {
        this.mIsFromCTAClick = isFromCTAClick;
        synchronized (this) {
            // Bit 64 is also in mask 1344, so toggling the CTA flag can show or hide every error
            // at once.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.isFromCTAClick);
        super.requestRebind();
    }

    @Override
    public void setShowCityView(Boolean showCityView) {
        this.mShowCityView = showCityView;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.showCityView);
        super.requestRebind();
    }

    @Override
    public void setShowIfscView(Boolean showIfscView) {
        this.mShowIfscView = showIfscView;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.showIfscView);
        super.requestRebind();
    }

    @Override
    public void setShowBranchView(Boolean showBranchView) {
        this.mShowBranchView = showBranchView;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.showBranchView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBankBranch.setLifecycleOwner(lifecycleOwner);
        this.layoutBankName.setLifecycleOwner(lifecycleOwner);
        this.layoutCityName.setLifecycleOwner(lifecycleOwner);
        this.viewCartBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_diagnostic_bottom_bar"}, new int[]{9}, new int[]{R.layout.layout_diagnostic_bottom_bar});
        sIncludes.setIncludes(2, new String[]{"layout_form_component_ifsc", "layout_form_component_ifsc", "layout_form_component_ifsc"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_form_component_ifsc, R.layout.layout_form_component_ifsc, R.layout.layout_form_component_ifsc});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBar, 5);
    }

    public ActivityIfscDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityIfscDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] rawObjects) {
        // The 4 is the number of observed fields, numbered 0 to 3 in onFieldChange. When slot 5 is
        // null, toolBar is null as well.
        super(dataBindingComponent, view, 4, (LayoutFormComponentIfscBinding) rawObjects[6], (LayoutFormComponentIfscBinding) rawObjects[7], (LayoutFormComponentIfscBinding) rawObjects[8], rawObjects[5] != null ? AppBarBinding.bind((View) rawObjects[5]) : null, (TextViewOpenSansBold) rawObjects[3], (TextViewOpenSansBold) rawObjects[4], (LayoutDiagnosticBottomBarBinding) rawObjects[9]);
        // Every bit is set until invalidateAll at the end narrows the field to 1024.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.layoutBankBranch);
        setContainedBinding(this.layoutBankName);
        setContainedBinding(this.layoutCityName);
        // The root (slot 0) and two containers (slots 1 and 2) are kept so their binding tags can
        // be cleared.
        ScrollView scrollView = (ScrollView) rawObjects[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) rawObjects[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) rawObjects[2];
        this.mboundView2 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvIfsc.setTag(null);
        this.tvIfscCode.setTag(null);
        setContainedBinding(this.viewCartBottomBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is in every mask tested in executeBindings, so the next pass recomputes
            // everything and also sets the fixed titles and tags.
            this.mDirtyFlags = 1024L;
        }
        this.layoutBankBranch.invalidateAll();
        this.layoutBankName.invalidateAll();
        this.layoutCityName.invalidateAll();
        this.viewCartBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutBankBranch.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBankName.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCityName.hasPendingBindings()) {
            return true;
        }
        return this.viewCartBottomBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each declared variable id to its setter and returns true, while unknown ids return
        // false. The casts throw ClassCastException on a value of the wrong type.
        if (BR.callback == variableId) {
            setCallback((SearchIfscActivity) variable);
            return true;
        } else if (BR.showBranchView == variableId) {
            setShowBranchView((Boolean) variable);
            return true;
        } else if (BR.isFromCTAClick == variableId) {
            setIsFromCTAClick((Boolean) variable);
            return true;
        } else if (BR.showCityView == variableId) {
            setShowCityView((Boolean) variable);
            return true;
        } else if (BR.ifscDetails == variableId) {
            setIfscDetails((IfscDetails) variable);
            return true;
        } else if (BR.showIfscView != variableId) {
            return false;
        } else {
            setShowIfscView((Boolean) variable);
            return true;
        }
    }

    /**
     * Only stores the callback, without setting a dirty bit or requesting a rebind.
     */
    public void setCallback(@Nullable SearchIfscActivity callback) {
        this.mCallback = callback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are 0 for bank name, 1 for bottom bar, 2 for city and 3 for branch; any other
        // id gives false.
        if (localFieldId == 0) {
            return onChangeLayoutBankName((LayoutFormComponentIfscBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewCartBottomBar((LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeLayoutCityName((LayoutFormComponentIfscBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeLayoutBankBranch((LayoutFormComponentIfscBinding) object, fieldId);
    }

    public final boolean onChangeLayoutBankName(LayoutFormComponentIfscBinding object, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, marks bit 1 and reports a change.
        // The three methods below apply the same rule with bits 2, 4 and 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewCartBottomBar(LayoutDiagnosticBottomBarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLayoutCityName(LayoutFormComponentIfscBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeLayoutBankBranch(LayoutFormComponentIfscBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear the bits under the lock, so setters that run during this pass leave bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showBranchView = this.mShowBranchView;
        Boolean isFromCTAClick = this.mIsFromCTAClick;
        Boolean showCityView = this.mShowCityView;
        IfscDetails ifscDetails = this.mIfscDetails;
        Boolean showIfscView = this.mShowIfscView;
        boolean isFromCTAClickUnboxed;
        // Mask 1344 is bits 64, 256 and 1024: the CTA flag, the details, or a full refresh.
        // safeUnbox turns a null flag into false.
        if ((dirtyFlags & 1344) != 0) {
            isFromCTAClickUnboxed = ViewDataBinding.safeUnbox(isFromCTAClick);
            if ((dirtyFlags & 1344) != 0) {
                // True sets the check bits 1048576 (bank name), 4194304 (city) and 16777216
                // (branch). False sets the paired lower bits 524288, 2097152 and 8388608, which
                // skip the checks.
                if (isFromCTAClickUnboxed) {
                    dirtyFlags |= 22020096;
                } else {
                    dirtyFlags |= 11010048;
                }
            }
        } else {
            isFromCTAClickUnboxed = false;
        }
        int ifscVisibility;
        // Mask 1536 is bits 512 and 1024, and 4096 or 2048 records which way the flag went. A null
        // flag hides both IFSC views.
        if ((dirtyFlags & 1536) != 0) {
            boolean showIfscViewUnboxed = ViewDataBinding.safeUnbox(showIfscView);
            if ((dirtyFlags & 1536) != 0) {
                dirtyFlags |= showIfscViewUnboxed ? 4096 : 2048;
            }
            ifscVisibility = showIfscViewUnboxed ? View.VISIBLE : View.GONE;
        } else {
            ifscVisibility = 0;
        }
        // Starts true so that an invalid branch keeps the branch error on; it is narrowed below.
        boolean branchOrIfscInvalid = true;
        boolean bankNameInvalid;
        boolean bankBranchInvalid;
        boolean cityInvalid;
        // Entered only when a check bit was set above, which happens only when the CTA flag is
        // true.
        if ((dirtyFlags & 22020096) != 0) {
            if ((dirtyFlags & 1048576) != 0) {
                // A null ifscDetails counts as invalid, so with the CTA flag set every row shows
                // its error.
                bankNameInvalid = !(ifscDetails != null ? ifscDetails.isBankNameValid() : false);
            } else {
                bankNameInvalid = false;
            }
            if ((dirtyFlags & 16777216) != 0) {
                boolean bankBranchValid;
                if (ifscDetails != null) {
                    bankBranchValid = ifscDetails.isBankBranchValid();
                } else {
                    bankBranchValid = false;
                }
                bankBranchInvalid = !bankBranchValid;
                if ((dirtyFlags & 16777216) != 0) {
                    // An invalid branch sets 67108864, while a valid one sets 33554432, which is
                    // the only route into the IFSC check further down.
                    if (!bankBranchValid) {
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 33554432;
                    }
                }
            } else {
                bankBranchInvalid = false;
            }
            if ((dirtyFlags & 4194304) != 0) {
                cityInvalid = !(ifscDetails != null ? ifscDetails.isCityValid() : false);
            } else {
                cityInvalid = false;
            }
        } else {
            bankNameInvalid = false;
            cityInvalid = false;
            bankBranchInvalid = false;
        }
        String bankBranchError = null;
        String bankNameError;
        String cityError;
        if ((dirtyFlags & 1344) != 0) {
            // Without a CTA click the errors are forced off, and the texts become empty strings
            // rather than null.
            if (!isFromCTAClickUnboxed) {
                bankNameInvalid = false;
            }
            if (!isFromCTAClickUnboxed) {
                cityInvalid = false;
            }
            if ((dirtyFlags & 1344) != 0) {
                dirtyFlags |= bankNameInvalid ? 65536 : 32768;
            }
            if ((dirtyFlags & 1344) != 0) {
                dirtyFlags |= cityInvalid ? 16384 : 8192;
            }
            // Error text is read from resources only when needed. For example, CTA true with an
            // invalid bank name gives err_bank_not_found; otherwise the text is an empty string.
            bankNameError = bankNameInvalid ? getRoot().getResources().getString(R.string.err_bank_not_found) : "";
            cityError = cityInvalid ? getRoot().getResources().getString(R.string.err_city_not_found) : "";
        } else {
            bankNameError = null;
            cityError = null;
        }
        // Checks the IFSC only when the branch was checked and found valid; otherwise the result
        // is false.
        boolean ifscInvalid = (dirtyFlags & 33554432) != 0 ? !(ifscDetails != null ? ifscDetails.isIfscValid() : false) : false;
        // the branch error covers an invalid branch, or a valid branch with an invalid IFSC
        if ((dirtyFlags & 16777216) != 0) {
            // Example: CTA true, branch valid and IFSC invalid give ifscInvalid true, so
            // branchOrIfscInvalid becomes true and the branch row shows err_branch_not_found.
            if (!bankBranchInvalid) {
                branchOrIfscInvalid = ifscInvalid;
            }
        } else {
            // The branch was not checked, so no branch error applies.
            branchOrIfscInvalid = false;
        }
        boolean shouldShowBranchError = false;
        if ((dirtyFlags & 1344) != 0) {
            if (isFromCTAClickUnboxed) {
                shouldShowBranchError = branchOrIfscInvalid;
            }
            if ((dirtyFlags & 1344) != 0) {
                dirtyFlags |= shouldShowBranchError ? 262144 : 131072;
            }
            // bankBranchError stays null when mask 1344 is clear, but in that case the
            // setErrorData calls below are skipped too.
            bankBranchError = shouldShowBranchError ? getRoot().getResources().getString(R.string.err_branch_not_found) : "";
        }
        if ((1344 & dirtyFlags) != 0) {
            // All three error texts are pushed together under the same mask that computed them, so
            // a null text never reaches a row.
            this.layoutBankBranch.setErrorData(bankBranchError);
            this.layoutBankName.setErrorData(bankNameError);
            this.layoutCityName.setErrorData(cityError);
        }
        if ((dirtyFlags & 1056) != 0) {
            // Mask 1056 is bits 32 and 1024; the Boolean is passed on as is, null included.
            this.layoutBankBranch.setShowView(showBranchView);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Titles and tags are set only on a full refresh, and it is also the only place the
            // bank name row is set to show.
            this.layoutBankBranch.setTag(BankDetailsItemType.BRANCH.toString());
            this.layoutBankBranch.setTitle(getRoot().getResources().getString(R.string.label_bank_branch));
            this.layoutBankName.setShowView(true);
            this.layoutBankName.setTag(BankDetailsItemType.BANK.toString());
            this.layoutBankName.setTitle(getRoot().getResources().getString(R.string.label_bank_name));
            this.layoutCityName.setTag(BankDetailsItemType.CITY.toString());
            this.layoutCityName.setTitle(getRoot().getResources().getString(R.string.label_city));
        }
        // Mask 1152 is bits 128 and 1024; the city row's Boolean is passed on as is.
        if ((dirtyFlags & 1152) != 0) {
            this.layoutCityName.setShowView(showCityView);
        }
        if ((dirtyFlags & 1536) != 0) {
            // Both IFSC views share one visibility, either VISIBLE or GONE.
            this.tvIfsc.setVisibility(ifscVisibility);
            this.tvIfscCode.setVisibility(ifscVisibility);
        }
        // Runs the children's bindings now so the values just pushed appear in this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutBankBranch);
        ViewDataBinding.executeBindingsOn(this.layoutBankName);
        ViewDataBinding.executeBindingsOn(this.layoutCityName);
        ViewDataBinding.executeBindingsOn(this.viewCartBottomBar);
    }
}
