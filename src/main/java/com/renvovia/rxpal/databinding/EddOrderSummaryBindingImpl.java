/*
 * Turns the label, date and border flag into view state on the delivery-date summary layout. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the object lock and updates only the views whose
 * inputs changed. Bit 0x8 marks a full refresh, set by invalidateAll, so the first pass after
 * construction touches every bound view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class EddOrderSummaryBindingImpl extends EddOrderSummaryBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The scooter image has no bound expression, so it is located by its view ID and placed in slot
   * 3 of the bindings array.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_scooter, 3);
  }

  public EddOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: bindings[0] is the container, [1] the label, [2] the date and [3] the scooter
    // image found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public EddOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        );
    // Clears the view tags that mapBindings used to find each bound view.
    this.clEdd.setTag(null);
    this.tvDeliverByLbl.setTag(null);
    this.tvDeliverDate.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the initial null label, date and
    // border values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The masks 0x9, 0xc and 0xa tested in executeBindings all include 0x8, so one pass
        // updates the label, the background and the date.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for an ID that is not one of the three variables; a value of the wrong type
   * throws ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.eddLabel == variableId) {
      setEddLabel((String) variable);
    }
    else if (BR.eddDate == variableId) {
      setEddDate((String) variable);
    }
    else if (BR.showBorder == variableId) {
      setShowBorder((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setEddLabel(String EddLabel) {
    this.mEddLabel = EddLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings rather than running it here; the date and border setters follow the same
    // steps with bits 0x2 and 0x4.
    notifyPropertyChanged(BR.eddLabel);
    super.requestRebind();
  }
  public void setEddDate(String EddDate) {
    this.mEddDate = EddDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.eddDate);
    super.requestRebind();
  }
  public void setShowBorder(Boolean showBorder) {
    this.mShowBorder = showBorder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showBorder);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing mDirtyFlags under the lock means a setter that runs during this pass
    // sets its bit again and requests another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eddLabel = mEddLabel;
    java.lang.String eddDate = mEddDate;
    java.lang.Boolean showBorder = mShowBorder;
    boolean eddLabelEmpty = false;
    android.graphics.drawable.Drawable clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = null;

    if ((dirtyFlags & 0x9L) != 0) {
      // TextUtils.isEmpty treats null and "" alike, so an unset label also takes the fallback
      // below.
      eddLabelEmpty = TextUtils.isEmpty(eddLabel);
      if (eddLabelEmpty) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }
    // Mask 0xc is the border bit plus the full-refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {
      // safeUnbox turns a null Boolean into false, so a missing flag selects
      // shape_rectangle_f2fff8_left_right_padding rather than shape_rectangle_edd_info.
      boolean showBorderValue = ViewDataBinding.safeUnbox(showBorder);
      if (showBorderValue) {
          dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x10L;
      }

        if(showBorderValue) {
            clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(clEdd.getContext(), R.drawable.shape_rectangle_edd_info);
        }
        else {
            clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(clEdd.getContext(), R.drawable.shape_rectangle_f2fff8_left_right_padding);
        }
    }

    if ((dirtyFlags & 0x9L) != 0) {
        // an empty label falls back to the default "deliver by" text
        if (eddLabelEmpty) {
            eddLabel = this.tvDeliverByLbl.getResources().getString(R.string.label_delivery_by);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clEdd, clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverByLbl, eddLabel);
    }
    // Mask 0xa is the date bit plus full refresh; the date string is set as given, with no
    // fallback text.
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverDate, eddDate);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8; the bit
   * layout is listed below.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eddLabel
      flag 1 (0x2L): eddDate
      flag 2 (0x4L): showBorder
      flag 3 (0x8L): null
    flag mapping end*/
}
