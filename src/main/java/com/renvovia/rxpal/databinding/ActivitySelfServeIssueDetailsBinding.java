/*
 * Declares the view fields and three bindable variables for the self-serve issue details screen.
 * The subclass fills the four views in the constructor and implements the setters that store the
 * variables. Views are final; variables are mutable and start out null.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.SelfServeIssueDetailModel;
import com.quavinor.selfserve.ui.IssueDetailsSelfServeActivity;

public abstract class ActivitySelfServeIssueDetailsBinding extends ViewDataBinding {

    /**
     * The activity this layout calls into. It stays null until setCallBack is called.
     */
    @Bindable
    public IssueDetailsSelfServeActivity mCallBack;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mNoContactMethod;

    @Bindable
    public SelfServeIssueDetailModel mSelfServeIssueDetailModel;

    @NonNull
    public final LayoutToolbarMedicineInfoBinding layoutToolBar;

    @NonNull
    public final TextViewOpenSansBold tvPrimaryCta;

    @NonNull
    public final TextViewOpenSansRegular tvTitle;

    @NonNull
    public final WebView webview;

    public ActivitySelfServeIssueDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutToolbarMedicineInfoBinding layoutToolBar,
        TextViewOpenSansBold tvPrimaryCta, TextViewOpenSansRegular tvTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolBar = layoutToolBar;
        this.tvPrimaryCta = tvPrimaryCta;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    /**
     * Declared abstract so that the subclass decides how storing each variable marks the binding
     * for rebinding.
     */
    public abstract void setCallBack(@Nullable IssueDetailsSelfServeActivity callBack);

    public abstract void setNoContactMethod(@Nullable Boolean NoContactMethod);

    public abstract void setSelfServeIssueDetailModel(
        @Nullable SelfServeIssueDetailModel SelfServeIssueDetailModel);
}
