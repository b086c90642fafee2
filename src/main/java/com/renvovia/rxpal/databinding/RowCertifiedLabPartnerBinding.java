/*
 * Abstract binding for a certified lab row. It keeps the logo image and the two text views, plus
 * the bindable lab model, row position and click callback. The implementation fills the views
 * through this constructor and implements the three setters, which record a change and schedule a
 * rebind.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.DiagnosticsLabAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

public abstract class RowCertifiedLabPartnerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogoIcon;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvCertified;
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansSemiBold tvName;
    /**
     * Row data whose name, logo and certifications feed the three views.
     */
    @Bindable
    public DiagnosticsLabsModel mCertifiedLabs;
    @Bindable
    public Integer mPosition;
    /**
     * Adapter that receives row clicks together with the clicked view, the model and the position.
     */
    @Bindable
    public DiagnosticsLabAdapter mCallBack;

    public RowCertifiedLabPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLogoIcon, TextViewOpenSansSemiBold tvCertified, TextViewOpenSansSemiBold tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoIcon = ivLogoIcon;
        this.tvCertified = tvCertified;
        this.tvName = tvName;
    }

    public abstract void setCertifiedLabs(@Nullable DiagnosticsLabsModel certifiedLabs);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setCallBack(@Nullable DiagnosticsLabAdapter callBack);
}
