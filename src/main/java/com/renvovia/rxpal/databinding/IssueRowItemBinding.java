/*
 * Abstract binding for a topic-issue row: it exposes an icon view and a title view and holds three
 * bound variables, the selection callback, the IssueData item and its position. The setters are
 * abstract, so the subclass decides how each change is recorded. The fields are public, so the
 * subclass's click handler can read them directly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IssueRowItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular tvTitle;
    public com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback mCallback;
    public com.quavinor.selfserve.model.TopicIssues.IssueData mIssue;
    public java.lang.Integer mPosition;

    public IssueRowItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, android.widget.ImageView ivIcon, com.quavinor.customviews.TextViewOpenSansRegular tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;

    }

    public abstract void setCallback(@Nullable com.quavinor.selfserve.ui.TopicListAdapter.ISelectTopicCallback Callback);
    public abstract void setIssue(@Nullable com.quavinor.selfserve.model.TopicIssues.IssueData Issue);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
}
