/*
 * Declares the binding for one included-test list row. It holds the name text view, the dot image
 * view and one bindable test model; a subclass supplies the views and implements setTestModel.
 */
package com.renvovia.rxpal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RowIncludedTestListingDiagnosticsBinding extends ViewDataBinding {
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewDot;
    // variables
    @Bindable
    public com.quavinor.diagnostics.model.DiagnosticTestsModel mTestModel;

    public RowIncludedTestListingDiagnosticsBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.quavinor.customviews.TextViewOpenSansRegular tvName
        , androidx.appcompat.widget.AppCompatImageView viewDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.viewDot = viewDot;
    }

    /**
     * The implementation stores the model and schedules a rebind of the name text and the dot's
     * start margin.
     */
    public abstract void setTestModel(@Nullable com.quavinor.diagnostics.model.DiagnosticTestsModel TestModel);
}
