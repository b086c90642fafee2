/*
 * Declares the navigation header binding as fixed references to ten views of the header layout,
 * with no bindable variables. A subclass finds the views in the inflated tree and passes them
 * through the constructor. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores each view. The fields are final, so a binding keeps the same
 * views for its whole lifetime.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class NavigationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextViewOpenSansBold accountEditTxt;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final LinearLayout llSavings;
    @NonNull
    public final LinearLayout navHeader;
    @NonNull
    public final RelativeLayout rlEditAcc;
    @NonNull
    public final TextViewOpenSansRegular txtEmailDisc;
    @NonNull
    public final TextViewOpenSansRegular txtMobileLabel;
    @NonNull
    public final TextViewOpenSansBold txtProfileName;
    @NonNull
    public final TextViewOpenSansSemiBold txtSavingLabel;
    @NonNull
    public final TextViewOpenSansSemiBold txtUserDisc;
    /**
     * Each argument must be the matching view from the same inflated layout. The parameters follow
     * the field order, not the order of views in the layout.
     */
    public NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewOpenSansBold accountEditTxt
        , ImageView ivCoin
        , LinearLayout llSavings
        , LinearLayout navHeader
        , RelativeLayout rlEditAcc
        , TextViewOpenSansRegular txtEmailDisc
        , TextViewOpenSansRegular txtMobileLabel
        , TextViewOpenSansBold txtProfileName
        , TextViewOpenSansSemiBold txtSavingLabel
        , TextViewOpenSansSemiBold txtUserDisc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEditTxt = accountEditTxt;
        this.ivCoin = ivCoin;
        this.llSavings = llSavings;
        this.navHeader = navHeader;
        this.rlEditAcc = rlEditAcc;
        this.txtEmailDisc = txtEmailDisc;
        this.txtMobileLabel = txtMobileLabel;
        this.txtProfileName = txtProfileName;
        this.txtSavingLabel = txtSavingLabel;
        this.txtUserDisc = txtUserDisc;
    }
}
