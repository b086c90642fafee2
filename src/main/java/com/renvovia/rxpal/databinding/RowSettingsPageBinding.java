/*
 * Declares the views and variables of a settings list row. The three variable fields hold whatever
 * the last setter call stored, and the implementing binding decides when those values reach the
 * views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.adapters.AppSettingsListAdapter;
import com.quavinor.models.AccountsPageModel;

public abstract class RowSettingsPageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Read when the row is bound (name and icon) and again at click time; any of the three may be
     * null.
     */
    public AccountsPageModel mAccountsPageModel;
    public AppSettingsListAdapter mCallBack;
    public Integer mPosition;
    @NonNull
    public final android.widget.ImageView arrowicon;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold name;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    public RowSettingsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowicon
        , android.widget.ImageView icon
        , com.quavinor.customviews.TextViewOpenSansSemiBold name
        , android.widget.RelativeLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowicon = arrowicon;
        this.icon = icon;
        this.name = name;
        this.rootView = rootView;
    }

    /**
     * In the shown implementation, each setter stores its value, marks its own dirty bit and
     * requests a rebind.
     */
    public abstract void setAccountsPageModel(@Nullable AccountsPageModel accountsPageModel);

    public abstract void setCallBack(@Nullable AppSettingsListAdapter callBack);

    public abstract void setPosition(@Nullable Integer position);
}
