/*
 * Abstract binding for a patient row. It holds the icon, the radio button, the age, gender and
 * name text views, and the bindable patient and position. The constructor stores the views passed
 * by the implementation after calling the ViewDataBinding constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.PatientModel;

public abstract class RowChangePatientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPatientIcon;
    @NonNull
    public final RadioButtonOpenSansRegular radioButton;
    @NonNull
    public final TextViewOpenSansRegular tvPatientAge;
    @NonNull
    public final TextViewOpenSansRegular tvPatientGender;
    @NonNull
    public final TextViewOpenSansBold tvPatientName;
    /**
     * Patient whose selected state checks the radio button and whose details fill the icon and the
     * texts.
     */
    @Bindable
    public PatientModel mPatient;
    /**
     * Row index; the implementation's binding pass does not read it.
     */
    @Bindable
    public Integer mPosition;

    public RowChangePatientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPatientIcon, RadioButtonOpenSansRegular radioButton,
                                      TextViewOpenSansRegular tvPatientAge, TextViewOpenSansRegular tvPatientGender,
                                      TextViewOpenSansBold tvPatientName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPatientIcon = ivPatientIcon;
        this.radioButton = radioButton;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientName = tvPatientName;
    }
}
