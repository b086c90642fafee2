/*
 * Declares the PDP tab binding's view references and its three variables, which a subclass binds
 * through the abstract setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;

public abstract class FragmentDiagnosticPdpOneBinding extends ViewDataBinding {
  /**
   * Binding of the included note layout; the subclass sets its visibility, text and styling.
   */
  public final LayoutDiagnosticNoteBinding layoutDiagnosticNote;

  public final NestedScrollView nsvPdpTab;

  public final ProgressBar pbPdpTab;

  public final RecyclerView rvPdpOne;

  public final TextViewOpenSansRegular tvError;

  public final TextViewOpenSansRegular tvPdpDescription;

  /**
   * Last value passed to setPdpData; the subclass reads it when it rebinds.
   */
  public DiagnosticItemPdpModel.DiagnosticsItemPdpData mPdpData;

  /**
   * Both flags stay false until their setters run, which leaves the views they control hidden in
   * the subclass.
   */
  public boolean mIsItemList;

  public boolean mIsDescText;

  /**
   * Stores view references that the caller has already located. _localFieldCount goes to the base
   * class for tracking observed fields.
   */
  public FragmentDiagnosticPdpOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDiagnosticNoteBinding layoutDiagnosticNote, NestedScrollView nsvPdpTab,
      ProgressBar pbPdpTab, RecyclerView rvPdpOne, TextViewOpenSansRegular tvError,
      TextViewOpenSansRegular tvPdpDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDiagnosticNote = layoutDiagnosticNote;
    this.nsvPdpTab = nsvPdpTab;
    this.pbPdpTab = pbPdpTab;
    this.rvPdpOne = rvPdpOne;
    this.tvError = tvError;
    this.tvPdpDescription = tvPdpDescription;
  }

  public abstract void setPdpData(DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData);

  public abstract void setIsItemList(boolean isItemList);

  public abstract void setIsDescText(boolean isDescText);
}
