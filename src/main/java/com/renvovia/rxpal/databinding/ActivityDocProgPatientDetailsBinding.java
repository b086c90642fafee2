/*
 * Exposes the patient details form: the name, email and mobile inputs with their text input
 * layouts, the age input, the male and female radio buttons, and the bottom button. All ten views
 * arrive resolved through the constructor and are kept in final fields. The base gets the local
 * field count unchanged.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavinor.customviews.EmailEditText;

/**
 * Binding for activity_doc_prog_patient_details: the patient form and its bottom button.
 */
public abstract class ActivityDocProgPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText ageInput;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final EmailEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Parameters run in name order. A subclass must therefore pass, for example, the age input first
   * and the name input layout last, whatever their place in the layout.
   */
  public ActivityDocProgPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText ageInput, TextView bottomButton, EmailEditText emailInput, TextInputLayout emailInputLayout, RadioButton femaleRadio, RadioButton maleRadio, EditText mobileInput, TextInputLayout mobileInputLayout, EditText nameInput, TextInputLayout nameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageInput = ageInput;
    this.bottomButton = bottomButton;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.mobileInput = mobileInput;
    this.mobileInputLayout = mobileInputLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
  }
}
