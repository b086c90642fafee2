/*
 * Abstract binding for one issue row: it exposes the root RelativeLayout and the issue text view,
 * and holds the bound Issue in mIssue, which the subclass reads when it binds the header.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IssueItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlIssueRoot;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvIssue;
    public com.quavinor.models.Issue mIssue;

    public IssueItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.RelativeLayout rlIssueRoot, com.quavinor.customviews.TextViewOpenSansRegular tvIssue) {
        super(bindingComponent, root, localFieldCount);
        this.rlIssueRoot = rlIssueRoot;
        this.tvIssue = tvIssue;

    }
}
