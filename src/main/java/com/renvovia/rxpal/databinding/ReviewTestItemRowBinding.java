/*
 * Declares the bound variables and located child views for a diagnostic test row; a generated
 * subclass supplies the setters, which store a value and schedule a rebind that pushes it into
 * these views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.ReviewDiagnosticModel;

public abstract class ReviewTestItemRowBinding extends ViewDataBinding {
    public boolean mIsFromOrderDetails;
    public ReviewDiagnosticModel.DiagnosticTestDetails mTest;
    public final TextViewOpenSansRegular bullet;
    public final TextViewOpenSansRegular tvSellingPrice;

    public abstract void setIsFromOrderDetails(boolean isFromOrderDetails);

    public abstract void setTest(ReviewDiagnosticModel.DiagnosticTestDetails diagnosticTestDetails);

    /**
     * The subclass passes in views it has already located, bullet first and then the price text,
     * and they are kept as final fields.
     */
    public ReviewTestItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewOpenSansRegular bullet, TextViewOpenSansRegular tvSellingPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullet = bullet;
        this.tvSellingPrice = tvSellingPrice;
    }
}
