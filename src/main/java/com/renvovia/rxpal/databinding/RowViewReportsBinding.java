/*
 * Abstract binding for a report row. It keeps five views (logo, root layout, availability,
 * generated and name texts) and two values: a report Item and an availability flag. Only the
 * constructor is declared here, and it stores the views it is handed as final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.view_reports.Item;

public abstract class RowViewReportsBinding extends ViewDataBinding {
    /**
     * mReportItem starts as null and mIsAvailable as false until something assigns them.
     */
    public Item mReportItem;
    public boolean mIsAvailable;
    public final ImageView ivLogo;
    public final ConstraintLayout rootRlLayout;
    public final TextViewOpenSansRegular tvAvailable;
    public final TextViewOpenSansRegular tvGenerated;
    public final TextViewOpenSansBold tvName;

    public RowViewReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLogo, ConstraintLayout rootRlLayout, TextViewOpenSansRegular tvAvailable,
        TextViewOpenSansRegular tvGenerated, TextViewOpenSansBold tvName) {
        // The local field count is passed through unchanged to ViewDataBinding, which sizes its
        // observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.rootRlLayout = rootRlLayout;
        this.tvAvailable = tvAvailable;
        this.tvGenerated = tvGenerated;
        this.tvName = tvName;
    }
}
