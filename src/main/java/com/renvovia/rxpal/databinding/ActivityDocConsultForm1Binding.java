/*
 * Gives typed access to the four views of the first consultation form screen. Each view is passed
 * in already resolved and stored once in a final field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for activity_doc_consult_form1: the medical conditions, the notes and the bottom button.
 */
public abstract class ActivityDocConsultForm1Binding extends ViewDataBinding {
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final FlexboxLayout medicalTypesLayout;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The view parameters come in name order, not layout order, so the subclass must match each slot
   * to its parameter. The local field count goes straight to the base.
   */
  public ActivityDocConsultForm1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomButton, FlexboxLayout medicalTypesLayout, EditText notesEditText, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.medicalTypesLayout = medicalTypesLayout;
    this.notesEditText = notesEditText;
    this.scrollView = scrollView;
  }
}
