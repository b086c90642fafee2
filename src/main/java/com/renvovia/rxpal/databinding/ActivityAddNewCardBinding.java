/*
 * Holds the views and bindable variables for a card-entry screen. It has four inputs (card name,
 * number, expiry date, CVV), each an EditText paired with a label and an error TextView. It also
 * has save-card, security-note and card-type areas, a toolbar and a bottom bar. Views are final
 * and set at construction. The model, security text and icon list are variables that a subclass
 * sets through the abstract setters. The getters here only return the last stored field value.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.ufp.viewmodel.AddCardViewModel;

import java.util.ArrayList;

public abstract class ActivityAddNewCardBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDiagnosticBottomBarBinding addCardBottomCta;
    @NonNull
    public final CheckBoxOpenSansRegular cbSaveCard;
    @NonNull
    public final FlexboxLayout fllCardTypes;
    @NonNull
    public final ImageView ivCvvHelp;
    @NonNull
    public final ImageView ivSecure;
    @NonNull
    public final LinearLayout llCvv;
    @NonNull
    public final LinearLayout llExpiryCvv;
    @NonNull
    public final LinearLayout llExpiryDate;
    @NonNull
    public final LinearLayout llSaveCard;
    @NonNull
    public final LinearLayout llSecurityNote;
    /**
     * Stays null until a subclass's setModel stores a value, so getModel can return null.
     */
    @Bindable
    public AddCardViewModel mModel;
    @Bindable
    public String mSecurityText;
    /**
     * A raw ArrayList, so the element type is not checked here.
     */
    @Bindable
    public ArrayList mSupportedPaymentIcons;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final EditTextOpenSansRegular tvCardName;
    @NonNull
    public final TextViewOpenSansRegular tvCardNameError;
    @NonNull
    public final TextViewOpenSansRegular tvCardNameLbl;
    @NonNull
    public final EditTextOpenSansRegular tvCardNumber;
    @NonNull
    public final TextViewOpenSansRegular tvCardNumberError;
    @NonNull
    public final TextViewOpenSansRegular tvCardNumberLbl;
    @NonNull
    public final EditTextOpenSansRegular tvCvv;
    @NonNull
    public final TextViewOpenSansRegular tvCvvError;
    @NonNull
    public final TextViewOpenSansRegular tvCvvLbl;
    @NonNull
    public final EditTextOpenSansRegular tvExpiryDate;
    @NonNull
    public final TextViewOpenSansRegular tvExpiryDateError;
    @NonNull
    public final TextViewOpenSansRegular tvExpiryDateLbl;
    @NonNull
    public final TextViewOpenSansSemiBold tvPaymentSupport;
    @NonNull
    public final TextViewOpenSansSemiBold tvSaveCardText;
    @NonNull
    public final TextViewOpenSansSemiBold tvSecurityNote;

    /**
     * Implemented by a subclass; getModel only reports what that implementation stored in mModel.
     */
    public abstract void setModel(@Nullable AddCardViewModel model);

    @Nullable
    public AddCardViewModel getModel() {
      return mModel;
    }

    public abstract void setSecurityText(@Nullable String securityText);

    @Nullable
    public String getSecurityText() {
      return mSecurityText;
    }

    /**
     * Unlike the other two variables, this one has no getter; read mSupportedPaymentIcons directly
     * if needed.
     */
    public abstract void setSupportedPaymentIcons(@Nullable ArrayList supportedPaymentIcons);

    /**
     * Each argument is copied into the field of the same name, so callers must pass views in
     * exactly this parameter order. Swapping two views of the same type, such as two
     * TextViewOpenSansRegular error views, would still compile but bind the wrong views.
     * localFieldCount is passed straight to ViewDataBinding.
     */
    public ActivityAddNewCardBinding(Object bindingComponent, View root, int localFieldCount, LayoutDiagnosticBottomBarBinding addCardBottomCta, CheckBoxOpenSansRegular cbSaveCard, FlexboxLayout fllCardTypes, ImageView ivCvvHelp, ImageView ivSecure, LinearLayout llCvv, LinearLayout llExpiryCvv, LinearLayout llExpiryDate, LinearLayout llSaveCard, LinearLayout llSecurityNote, AppBarBinding toolBar, EditTextOpenSansRegular tvCardName, TextViewOpenSansRegular tvCardNameError, TextViewOpenSansRegular tvCardNameLbl, EditTextOpenSansRegular tvCardNumber, TextViewOpenSansRegular tvCardNumberError, TextViewOpenSansRegular tvCardNumberLbl, EditTextOpenSansRegular tvCvv, TextViewOpenSansRegular tvCvvError, TextViewOpenSansRegular tvCvvLbl, EditTextOpenSansRegular tvExpiryDate, TextViewOpenSansRegular tvExpiryDateError, TextViewOpenSansRegular tvExpiryDateLbl, TextViewOpenSansSemiBold tvPaymentSupport, TextViewOpenSansSemiBold tvSaveCardText, TextViewOpenSansSemiBold tvSecurityNote) {
        super(bindingComponent, root, localFieldCount);
        this.addCardBottomCta = addCardBottomCta;
        this.cbSaveCard = cbSaveCard;
        this.fllCardTypes = fllCardTypes;
        this.ivCvvHelp = ivCvvHelp;
        this.ivSecure = ivSecure;
        this.llCvv = llCvv;
        this.llExpiryCvv = llExpiryCvv;
        this.llExpiryDate = llExpiryDate;
        this.llSaveCard = llSaveCard;
        this.llSecurityNote = llSecurityNote;
        this.toolBar = toolBar;
        this.tvCardName = tvCardName;
        this.tvCardNameError = tvCardNameError;
        this.tvCardNameLbl = tvCardNameLbl;
        this.tvCardNumber = tvCardNumber;
        this.tvCardNumberError = tvCardNumberError;
        this.tvCardNumberLbl = tvCardNumberLbl;
        this.tvCvv = tvCvv;
        this.tvCvvError = tvCvvError;
        this.tvCvvLbl = tvCvvLbl;
        this.tvExpiryDate = tvExpiryDate;
        this.tvExpiryDateError = tvExpiryDateError;
        this.tvExpiryDateLbl = tvExpiryDateLbl;
        this.tvPaymentSupport = tvPaymentSupport;
        this.tvSaveCardText = tvSaveCardText;
        this.tvSecurityNote = tvSecurityNote;
    }
}
