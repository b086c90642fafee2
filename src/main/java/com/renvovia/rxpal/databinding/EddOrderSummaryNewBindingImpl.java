/*
 * Binds an Edd model and a border flag to the delivery-estimate row. setEdd and setShowBorder
 * store their value, set bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4 to
 * force a full pass. executeBindings snapshots and clears the bits, derives visibility, text
 * color, start margin and background from the inputs, then applies only the groups whose bits
 * changed.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.models.Edd;
import com.renvovia.rxpal.R;

public class EddOrderSummaryNewBindingImpl extends EddOrderSummaryNewBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The label frame has no bound expressions, so it is found by ID and put in slot 5.
    sViewsWithIds.put(R.id.fl_deliver_by_lbl, 5);
  }

  public EddOrderSummaryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: bindings[0] is the container, [1] the scooter, [2] the option image, [3] the
    // label, [4] the date and [5] the frame from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public EddOrderSummaryNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
        );
    this.clEdd.setTag(null);
    this.ivOption1.setTag(null);
    this.ivScooter.setTag(null);
    this.tvDeliverByLbl.setTag(null);
    this.tvDeliverDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks 0x5 and 0x6, so one pass refreshes every bound view.
        mDirtyFlags = 0x4L;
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
   * Returns false for any ID other than edd or showBorder; a wrongly typed value throws
   * ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.edd == variableId) {
      setEdd((Edd) variable);
    }
    else if (BR.showBorder == variableId) {
      setShowBorder((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setEdd(Edd Edd) {
    this.mEdd = Edd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.edd);
    super.requestRebind();
  }
  public void setShowBorder(Boolean showBorder) {
    this.mShowBorder = showBorder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.models.Edd edd = mEdd;
    java.lang.String eddImageUrl = null;
    int eddType = 0;
    int deliverByLblAndroidColorColorHeaderTextDeliverByLblAndroidColor3bb896 = 0;
    boolean eddTypeInt1 = false;
    float deliverByLblAndroidComQuavinorRxpalRDimenPad0dpDeliverByLblAndroidComQuavinorRxpalRDimenPad11dp = 0f;
    java.lang.Boolean showBorder = mShowBorder;
    int ivOption1AndroidVISIBLEIvOption1AndroidGONE = 0;
    int ivScooterAndroidVISIBLEIvScooterAndroidGONE = 0;
    android.graphics.drawable.Drawable clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = null;

    // Mask 0x5 is the Edd bit plus full refresh. With a null Edd the URL stays null and the type
    // stays 0, so the row takes the non-type-1 branch with the scooter and label visible and the
    // option image gone.
    if ((dirtyFlags & 0x5L) != 0) {
            if (edd != null) {
                eddImageUrl = edd.getImageUrl();
                eddType = edd.getEddType();
            }

                // For example, getEddType() returning 1 gives true; any other value, including the
                // default 0, gives false.
                eddTypeInt1 = (eddType) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(eddTypeInt1) {
                        // These bits only record the chosen branch in the local copy; the view
                        // updates below test the 0x5 mask alone.
                        dirtyFlags |= 0x1540L;
                }
                else {
                        dirtyFlags |= 0xaa0L;
                }
            }

        // edd type 1 shows the option image instead of the scooter and label
        deliverByLblAndroidColorColorHeaderTextDeliverByLblAndroidColor3bb896 = eddTypeInt1 ? getColorFromResource(tvDeliverDate, R.color.color_header_text) : getColorFromResource(tvDeliverDate, R.color._3bb896);
        ivOption1AndroidVISIBLEIvOption1AndroidGONE = (eddTypeInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
        ivScooterAndroidVISIBLEIvScooterAndroidGONE = (eddTypeInt1) ? android.view.View.GONE : android.view.View.VISIBLE;
        // Type 1 also uses color_header_text for the date and pad_0dp as the label's start margin,
        // whereas other types use _3bb896 and pad_11dp.
        deliverByLblAndroidComQuavinorRxpalRDimenPad0dpDeliverByLblAndroidComQuavinorRxpalRDimenPad11dp = eddTypeInt1 ? tvDeliverByLbl.getResources().getDimension(R.dimen.pad_0dp) : tvDeliverByLbl.getResources().getDimension(R.dimen.pad_11dp);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox maps a null flag to false, which picks shape_rectangle_f2fff8_left_right_padding
      // as the background.
      boolean showBorderValue = ViewDataBinding.safeUnbox(showBorder);
      if (showBorderValue) {
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }

        if(showBorderValue) {
            clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(clEdd.getContext(), R.drawable.shape_rectangle_edd_info);
        }
        else {
            clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo = androidx.appcompat.content.res.AppCompatResources.getDrawable(clEdd.getContext(), R.drawable.shape_rectangle_f2fff8_left_right_padding);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clEdd, clEddJavaLangObjectNullClEddAndroidDrawableShapeRectangleF2fff8LeftRightPaddingClEddAndroidDrawableShapeRectangleEddInfo);
    }
    // All Edd-driven updates run together under one mask: visibility, image URL, start margin,
    // label visibility, the display helpers and the date color.
    if ((dirtyFlags & 0x5L) != 0) {
        this.ivOption1.setVisibility(ivOption1AndroidVISIBLEIvOption1AndroidGONE);
        // Runs even when the option image is hidden, passing 0 as the placeholder argument and a
        // null URL when the Edd is null.
        com.quavinor.utils.bindingadapter.CustomBindings.bindImageUrlWithPlaceHolder(this.ivOption1, eddImageUrl, 0);
        this.ivScooter.setVisibility(ivScooterAndroidVISIBLEIvScooterAndroidGONE);
        com.quavinor.utils.bindingadapter.CustomBindings.setStartMargin(this.tvDeliverByLbl, deliverByLblAndroidComQuavinorRxpalRDimenPad0dpDeliverByLblAndroidComQuavinorRxpalRDimenPad11dp);
        // The label reuses the scooter's visibility value, so both are hidden together for type 1.
        this.tvDeliverByLbl.setVisibility(ivScooterAndroidVISIBLEIvScooterAndroidGONE);
        // setDisplayDelivery and setDisplayEdd receive the whole Edd object, which may be null
        // here.
        com.quavinor.utils.bindingadapter.CustomBindings.setDisplayDelivery(this.tvDeliverByLbl, edd);
        this.tvDeliverDate.setTextColor(deliverByLblAndroidColorColorHeaderTextDeliverByLblAndroidColor3bb896);
        com.quavinor.utils.bindingadapter.CustomBindings.setDisplayEdd(this.tvDeliverDate, edd);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): edd
      flag 1 (0x2L): showBorder
      flag 2 (0x4L): null
    flag mapping end*/
}
