/*
 * Declares the typed fields for the diagnostic lab selection fragment layout: its header and badge
 * views, variant list and progress bar, divider lines, an included lab row, and a cart bottom bar
 * binding. It also holds the layout's five variables, an adapter, the fragment callback, a labs
 * model, a lab-selected flag and a base item, each behind an abstract setter. A concrete subclass
 * supplies the constructor arguments from the inflated hierarchy and implements the setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.ui.DiagnosticLabSelectionFragment;

public abstract class FragmentDiagnosticLabSelectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llBadge;

  @NonNull
  public final ProgressBar pbVariants;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * An included binding, not a plain view, so it carries its own fields and pending-binding state.
   */
  @NonNull
  public final RowDiagnosticsLabLayoutBinding rowLab;

  @NonNull
  public final RecyclerView rvVariantList;

  @NonNull
  public final TextViewOpenSansBold tvAvailableLabs;

  @NonNull
  public final TextViewOpenSansSemiBold tvInfo;

  @NonNull
  public final TextViewOpenSansBold tvSelectLab;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Also an included binding; the bottom bar is reached through its fields rather than through a
   * view here.
   */
  @NonNull
  public final LayoutDiagnosticBottomBarBinding viewCartBottomBar;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Adapter supplied as a layout variable, held for the binding's expressions; set through
   * setAdapter.
   */
  public RowForTestsAvailabilityAdapter mAdapter;

  public DiagnosticLabSelectionFragment mCallback;

  public DiagnosticsLabsModel mDiagnosticsLabsModel;

  /**
   * Boxed Boolean, so it can be null when no value has been set, which binding expressions must
   * handle.
   */
  public Boolean mIsLabSelected;

  public DiagnosticsBaseModel mItem;

  public FragmentDiagnosticLabSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge, ImageView ivClose, RelativeLayout llBadge,
      ProgressBar pbVariants, ConstraintLayout relativeLayout, RelativeLayout rlHeader,
      RowDiagnosticsLabLayoutBinding rowLab, RecyclerView rvVariantList,
      TextViewOpenSansBold tvAvailableLabs, TextViewOpenSansSemiBold tvInfo,
      TextViewOpenSansBold tvSelectLab, View vLine1, View vLine2, View vLine3,
      LayoutDiagnosticBottomBarBinding viewCartBottomBar, RelativeLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.llBadge = llBadge;
    this.pbVariants = pbVariants;
    this.relativeLayout = relativeLayout;
    this.rlHeader = rlHeader;
    this.rowLab = rowLab;
    this.rvVariantList = rvVariantList;
    this.tvAvailableLabs = tvAvailableLabs;
    this.tvInfo = tvInfo;
    this.tvSelectLab = tvSelectLab;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.viewCartBottomBar = viewCartBottomBar;
    this.viewMain = viewMain;
  }

  /**
   * Each of these abstract setters is how a caller or setVariable supplies one of the five
   * m-prefixed variables above.
   */
  public abstract void setAdapter(@Nullable RowForTestsAvailabilityAdapter adapter);

  public abstract void setCallback(@Nullable DiagnosticLabSelectionFragment callback);

  public abstract void setDiagnosticsLabsModel(@Nullable DiagnosticsLabsModel diagnosticsLabsModel);

  public abstract void setIsLabSelected(@Nullable Boolean isLabSelected);

  public abstract void setItem(@Nullable DiagnosticsBaseModel item);
}
