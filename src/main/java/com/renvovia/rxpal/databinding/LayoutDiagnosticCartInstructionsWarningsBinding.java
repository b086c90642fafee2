/*
 * Declares the two LinearLayout fields and the boxed isWarning variable for a note block whose
 * background and icon change between the warning style and the info style.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDiagnosticCartInstructionsWarningsBinding extends ViewDataBinding {
  public final LinearLayout layoutNote;

  public final LinearLayout llNoteText;

  /**
   * This is a boxed value and may be null. The subclass unboxes it with safeUnbox, which turns
   * null into false.
   */
  public Boolean mIsWarning;

  public LayoutDiagnosticCartInstructionsWarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNote, LinearLayout llNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNote = layoutNote;
    this.llNoteText = llNoteText;
  }
}
