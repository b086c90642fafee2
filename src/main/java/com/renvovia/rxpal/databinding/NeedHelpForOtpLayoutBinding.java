/*
 * Declares the OTP help bottom sheet binding: final references to ten views of the layout, plus
 * one bindable NeedHelpBottomSheet that receives the close and submit clicks. Subclasses find the
 * views and pass them to this constructor. They also implement setCallback to store the handler
 * and schedule a rebind. getCallback returns whatever was last stored, or null before any handler
 * is set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.needhelp.NeedHelpBottomSheet;

public abstract class NeedHelpForOtpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BottomTextView btnSubmit;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditTextOpenSansRegular etFreeText;
    @NonNull
    public final ImageView ivCloseBtn;
    @NonNull
    public final RecyclerView rvOtpOptions;
    @NonNull
    public final TextViewOpenSansBold tvOrLabel;
    @NonNull
    public final TextViewOpenSansBold tvTitleNeedHelp;
    @NonNull
    public final TextViewOpenSansSemiBold tvWaitText;
    @NonNull
    public final View vAfterOr;
    @NonNull
    public final View vBeforeOr;
    @Bindable
    public NeedHelpBottomSheet mCallback;
    public NeedHelpForOtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomTextView btnSubmit
        , ConstraintLayout clRoot
        , EditTextOpenSansRegular etFreeText
        , ImageView ivCloseBtn
        , RecyclerView rvOtpOptions
        , TextViewOpenSansBold tvOrLabel
        , TextViewOpenSansBold tvTitleNeedHelp
        , TextViewOpenSansSemiBold tvWaitText
        , View vAfterOr
        , View vBeforeOr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clRoot = clRoot;
        this.etFreeText = etFreeText;
        this.ivCloseBtn = ivCloseBtn;
        this.rvOtpOptions = rvOtpOptions;
        this.tvOrLabel = tvOrLabel;
        this.tvTitleNeedHelp = tvTitleNeedHelp;
        this.tvWaitText = tvWaitText;
        this.vAfterOr = vAfterOr;
        this.vBeforeOr = vBeforeOr;
    }
    /**
     * The implementation stores the handler and marks it dirty. A null handler makes later close
     * and submit clicks do nothing.
     */
    public abstract void setCallback(@Nullable NeedHelpBottomSheet Callback);

    @Nullable
    public NeedHelpBottomSheet getCallback() {
      return mCallback;
    }
}
