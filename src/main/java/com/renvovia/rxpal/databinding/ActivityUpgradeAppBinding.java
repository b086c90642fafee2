/*
 * Holds typed references to the logo, title, body text and the two upgrade choices, now and later,
 * of an app-upgrade layout; it declares no variables, so the binding only supplies views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class ActivityUpgradeAppBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextViewOpenSansRegular text;
    @NonNull
    public final TextViewOpenSansBold title;
    @NonNull
    public final TextViewOpenSansRegular txtUpgradeLater;
    @NonNull
    public final TextViewOpenSansBold txtUpgradeNow;

    public ActivityUpgradeAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLogo
        , TextViewOpenSansRegular text
        , TextViewOpenSansBold title
        , TextViewOpenSansRegular txtUpgradeLater
        , TextViewOpenSansBold txtUpgradeNow
    ) {
        // The subclass passes 0 local fields, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.text = text;
        this.title = title;
        this.txtUpgradeLater = txtUpgradeLater;
        this.txtUpgradeNow = txtUpgradeNow;
    }

}
