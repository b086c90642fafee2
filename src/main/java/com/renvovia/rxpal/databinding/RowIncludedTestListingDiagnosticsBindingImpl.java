/*
 * Shows one included test: the model's name goes into tvName, and its spaceRequired flag picks
 * viewDot's start margin from either the pad_20dp or the pad_0dp dimension. setTestModel marks bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits, and when the model bit or
 * the full-refresh bit 0x2 is set, it rewrites both views. There is no click handling and no
 * observable field.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowIncludedTestListingDiagnosticsBindingImpl extends RowIncludedTestListingDiagnosticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowIncludedTestListingDiagnosticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root, 1 is tvName and 2 is viewDot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RowIncludedTestListingDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.viewDot.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which the 0x3 mask includes, so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false with nothing changed; a value for testModel that is not a
        // DiagnosticTestsModel fails the cast.
        boolean variableSet = true;
        if (BR.testModel == variableId) {
            setTestModel((com.quavinor.diagnostics.model.DiagnosticTestsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestModel(@Nullable com.quavinor.diagnostics.model.DiagnosticTestsModel TestModel) {
        this.mTestModel = TestModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a model set during binding schedule its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.DiagnosticTestsModel testModel = mTestModel;
        java.lang.String testModelName = null;
        float viewDotStartMargin = 0f;
        boolean testModelSpaceRequired = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name is null and spaceRequired stays false, so the dot
                // falls back to the pad_0dp margin.
                if (testModel != null) {
                    // read testModel.name
                    testModelName = testModel.getName();
                    // read testModel.spaceRequired
                    testModelSpaceRequired = testModel.isSpaceRequired();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(testModelSpaceRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read testModel.spaceRequired ? viewDot.getResources().getDimension(R.dimen.pad_20dp) : viewDot.getResources().getDimension(R.dimen.pad_0dp)
                viewDotStartMargin = testModelSpaceRequired ? viewDot.getResources().getDimension(R.dimen.pad_20dp) : viewDot.getResources().getDimension(R.dimen.pad_0dp);
        }
        // Example: after setTestModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are rewritten. getDimension returns the dimension already converted to pixels as a
        // float, and setStartMargin receives that pixel value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, testModelName);
            com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(this.viewDot, viewDotStartMargin);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is tracked, so only setTestModel and
        // invalidateAll cause rebinds.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testModel
        flag 1 (0x2L): null
    flag mapping end*/
}
