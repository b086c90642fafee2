/*
 * Holds final references to the views and nested bindings of a layout built around a MotionLayout,
 * a NestedScrollView and two MedicinePdpInformationView instances, together with @Bindable
 * variables for a molecule name, a therapy name and two listeners. The constructor passes the root
 * and local field count to ViewDataBinding, then stores each view unchanged. Variables are changed
 * only through abstract, null-accepting setters, and no getters are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.MedicinePdpInformationView;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.interfaces.ScrollContentListener;

/**
 * Abstract. Its setters carry no body, so it must be subclassed before any binding object can
 * exist.
 */
public abstract class ActivityMoleculePdpSeoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton2;

  @NonNull
  public final LayoutMedicineListMoleculePdpBinding layoutMedicineList;

  @NonNull
  public final LinearLayout llMoleculeDetails;

  @NonNull
  public final LinearLayout llView;

  /**
   * A MotionLayout, so transitions are driven through its progress or transition API, not through
   * plain layout changes.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView nsvMedicinePdp;

  @NonNull
  public final View paddingView;

  @NonNull
  public final ViewCartBottomBar rlBottomLayout;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding toolBar;

  @NonNull
  public final TextViewOpenSansBold tvMoleculeName;

  @NonNull
  public final TextViewOpenSansSemiBold tvTherapy;

  @NonNull
  public final View vMainDivider;

  /**
   * viewBelowTabs and viewOnlyTabs are separate MedicinePdpInformationView instances. State set on
   * one is not shared with the other.
   */
  @NonNull
  public final MedicinePdpInformationView viewBelowTabs;

  @NonNull
  public final MedicinePdpInformationView viewOnlyTabs;

  @NonNull
  public final View whiteView;

  /**
   * With no getters here, these public fields are read directly. Writing them directly bypasses
   * the setters.
   */
  @Bindable
  public MedicineUnitCTA.MedicineUnitCTAListener mCtaCallback;

  @Bindable
  public String mMoleculeName;

  @Bindable
  public String mTherapyName;

  @Bindable
  public ScrollContentListener mScrollToViewListener;

  @Bindable
  public String mMedicineContainingMoleculeName;

  /**
   * The views must be passed in the same order as the fields. None of them is checked for null
   * before it is stored.
   */
  public ActivityMoleculePdpSeoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backButton2,
      @NonNull LayoutMedicineListMoleculePdpBinding layoutMedicineList, @NonNull LinearLayout llMoleculeDetails,
      @NonNull LinearLayout llView, @NonNull MotionLayout motionLayout, @NonNull NestedScrollView nsvMedicinePdp,
      @NonNull View paddingView, @NonNull ViewCartBottomBar rlBottomLayout,
      @NonNull LayoutToolbarMedicineInfoBinding toolBar, @NonNull TextViewOpenSansBold tvMoleculeName,
      @NonNull TextViewOpenSansSemiBold tvTherapy, @NonNull View vMainDivider,
      @NonNull MedicinePdpInformationView viewBelowTabs, @NonNull MedicinePdpInformationView viewOnlyTabs,
      @NonNull View whiteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton2 = backButton2;
    this.layoutMedicineList = layoutMedicineList;
    this.llMoleculeDetails = llMoleculeDetails;
    this.llView = llView;
    this.motionLayout = motionLayout;
    this.nsvMedicinePdp = nsvMedicinePdp;
    this.paddingView = paddingView;
    this.rlBottomLayout = rlBottomLayout;
    this.toolBar = toolBar;
    this.tvMoleculeName = tvMoleculeName;
    this.tvTherapy = tvTherapy;
    this.vMainDivider = vMainDivider;
    this.viewBelowTabs = viewBelowTabs;
    this.viewOnlyTabs = viewOnlyTabs;
    this.whiteView = whiteView;
  }

  /**
   * All of these setters are abstract and accept null values.
   */
  public abstract void setCtaCallback(@Nullable MedicineUnitCTA.MedicineUnitCTAListener ctaCallback);

  public abstract void setMoleculeName(@Nullable String moleculeName);

  public abstract void setTherapyName(@Nullable String therapyName);

  public abstract void setScrollToViewListener(@Nullable ScrollContentListener scrollToViewListener);

  /**
   * Sets the text for the medicine-containing-molecule variable. Like the other setters, it
   * accepts null.
   */
  public abstract void setMedicineContainingMoleculeName(
      @Nullable String medicineContainingMoleculeName);
}
