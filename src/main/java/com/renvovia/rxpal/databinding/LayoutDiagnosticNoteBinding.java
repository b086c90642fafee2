/*
 * Declares the note layout's container and text view, and five variables: whether to hide the
 * icon, the text color, the text, an image resource and a background resource. Each has an
 * abstract setter that a concrete binding implements to store the value and apply it.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutDiagnosticNoteBinding extends ViewDataBinding {
  public final LinearLayout layoutNote;

  public final TextViewOpenSansSemiBold tvNoteText;

  /**
   * This is a primitive, so it starts as false before any setter runs.
   */
  public boolean mHideIcon;

  /**
   * This field and the two resource ints below are primitives, so each holds 0 until it is set.
   */
  public int mNoteTextColor;

  /**
   * This is the only reference variable here, so it stays null until setNoteText is called.
   */
  public String mNoteText;

  public int mImageRes;

  public int mBgImageRes;

  public LayoutDiagnosticNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNote, TextViewOpenSansSemiBold tvNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNote = layoutNote;
    this.tvNoteText = tvNoteText;
  }

  public abstract void setHideIcon(boolean hideIcon);

  public abstract void setNoteTextColor(int noteTextColor);

  public abstract void setNoteText(String noteText);

  public abstract void setImageRes(int imageRes);

  public abstract void setBgImageRes(int bgImageRes);
}
