/*
 * Binds an Edd value to a delivery-estimate layout. It shows the Edd label in one text view,
 * passes the same Edd to a custom adapter for both the express and standard date views, and hides
 * the whole root with GONE when there is nothing to show. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the parts whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class LayoutMedicineEddBindingImpl extends LayoutMedicineEddBinding {

  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: slots 4 to 6 are found by id, while slots 0 to 3
   * are bound views with no entry here.
   */
  @Nullable public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_express, 4);
    sViewsWithIds.put(R.id.tv_express_timer, 5);
    sViewsWithIds.put(R.id.ll_standard, 6);
  }
  // views
  @NonNull public final android.widget.LinearLayout mboundView0;
  @NonNull public final com.quavinor.customviews.TextViewOpenSansSemiBold mboundView2;

  // 0x1: eddForFastDelivery changed, 0x4: full rebind requested
  public long mDirtyFlags = -1L ;

  
  public LayoutMedicineEddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0 through 6, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

  }
  @SuppressWarnings({"unchecked"})
  public LayoutMedicineEddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to find each bound view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2];
    this.mboundView2.setTag(null);
    this.tvExpressDate.setTag(null);
    this.tvStandardDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through to false, so the caller can tell the variable is not part of this
    // layout; a value of the wrong type fails at the cast.
    if (BR.eddForFastDelivery == variableId) {
      setEddForFastDelivery((com.quavinor.models.Edd) variable);
    }
    else if (BR.expressDeliveryDefaultText == variableId) {
      setExpressDeliveryDefaultText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEddForFastDelivery(@Nullable com.quavinor.models.Edd EddForFastDelivery) {
    this.mEddForFastDelivery = EddForFastDelivery;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.eddForFastDelivery);
    super.requestRebind();
  }
  public void setExpressDeliveryDefaultText(@Nullable java.lang.String ExpressDeliveryDefaultText) {
    // Only stores the value; unlike setEddForFastDelivery, it sets no dirty bit and requests no
    // rebind.
    this.mExpressDeliveryDefaultText = ExpressDeliveryDefaultText;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the superclass was given a local field count of 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass adds its bit to a fresh value and triggers another pass, so its change is not
        // lost.
        mDirtyFlags = 0;
    }
    com.quavinor.models.Edd eddForFastDelivery = mEddForFastDelivery;
    java.lang.String eddForFastDeliveryLabel = null;
    boolean eddForFastDeliveryNotNull = false;
    boolean labelNotEmpty = false;
    boolean displayLabelNotEmpty = false;
    boolean eddDateNotEmpty = false;
    boolean eddDateOrTimeNotEmpty = false;
    boolean showEdd = true;
    int mboundView0Visibility = 0;

    // 0x5 is set when the Edd changed or a full rebind was asked for. Inside, bits 0x10/0x8 record
    // whether the Edd is non-null and 0x100/0x80 whether its label is non-empty, and the later
    // steps test these local bits.
    if ((dirtyFlags & 0x5L) != 0) {

        if (eddForFastDelivery != null) {
            // read eddForFastDelivery.label
            eddForFastDeliveryLabel = eddForFastDelivery.getLabel();
        }

        eddForFastDeliveryNotNull = (eddForFastDelivery) != (null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (eddForFastDeliveryNotNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        labelNotEmpty = !android.text.TextUtils.isEmpty(eddForFastDeliveryLabel);
        if ((dirtyFlags & 0x5L) != 0) {
            if (labelNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // When neither bit is set, the label is reset to null; it is then not applied, since the view
    // updates below run under the same 0x5 test.
    if ((dirtyFlags & 0x5L) != 0) {
        // an empty label is shown as ""
        if (!labelNotEmpty) {
            eddForFastDeliveryLabel = "";
        }
    }
    else {
        eddForFastDeliveryLabel = null;
    }
    // Each step runs only if the one before fell through: the display label is read only for a
    // non-null Edd (0x10), the date only when the display label is empty (0x200), and the time
    // only when the date is also empty (0x20).
    if ((dirtyFlags & 0x10L) != 0) {

        displayLabelNotEmpty = !android.text.TextUtils.isEmpty(((eddForFastDelivery == null) ? null : eddForFastDelivery.getEddDisplayLabel()));
        if ((dirtyFlags & 0x10L) != 0) {
            if (displayLabelNotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    if ((dirtyFlags & 0x200L) != 0) {

        eddDateNotEmpty = !android.text.TextUtils.isEmpty(((eddForFastDelivery == null) ? null : eddForFastDelivery.getEddDate()));
        if ((dirtyFlags & 0x200L) != 0) {
            if (eddDateNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
        eddDateOrTimeNotEmpty = !android.text.TextUtils.isEmpty(((eddForFastDelivery == null) ? null : eddForFastDelivery.getEddTime()));
    }
    // Combines the date and time checks: true when the date is present, otherwise the time result.
    // Without 0x200 it is false, because the display label has already decided visibility.
    if ((dirtyFlags & 0x200L) != 0) {
        if (eddDateNotEmpty) {
            eddDateOrTimeNotEmpty = true;
        }
    }
    else {
        eddDateOrTimeNotEmpty = false;
    }
    // Example: a non-null Edd with an empty display label and date but a non-empty time sets 0x10,
    // 0x200 and 0x20, so eddDateOrTimeNotEmpty and showEdd are true and the root stays visible. A
    // null Edd sets only 0x8, so showEdd is false and the root becomes GONE.
    if ((dirtyFlags & 0x10L) != 0) {
        // visible when the display label, the date or the time is present
        if (!displayLabelNotEmpty) {
            showEdd = eddDateOrTimeNotEmpty;
        }
    }
    else {
        showEdd = false;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // A null Edd always hides the root, whatever the earlier steps left in showEdd.
        if (!eddForFastDeliveryNotNull) {
            showEdd = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (showEdd) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if (!showEdd) {
            mboundView0Visibility = android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView0.setVisibility(mboundView0Visibility);
        // Receives "" rather than null whenever the label is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eddForFastDeliveryLabel);
        // Both date views get the same Edd, and a null Edd is passed to the adapter as is.
        com.quavinor.utils.bindingadapter.CustomBindings.setDisplayEdd(this.tvExpressDate, eddForFastDelivery);
        com.quavinor.utils.bindingadapter.CustomBindings.setDisplayEdd(this.tvStandardDate, eddForFastDelivery);
    }
  }
}
