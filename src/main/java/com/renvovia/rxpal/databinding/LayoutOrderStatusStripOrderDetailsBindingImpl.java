/*
 * Fills the order-status strip from a CurrentStateDetails: its image, status text, sub text and
 * CTA details. Setting the object through setCurrentOrderStateDetails or setVariable marks bit 0x1
 * in mDirtyFlags and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears the flags under the lock and reads the four properties once. It then hides each of
 * the image, status and reason views whose source string is null or empty. Every read and write of
 * mDirtyFlags in this class happens inside synchronized(this).
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.neworderdetails.model.viewmodel.CurrentStateDetails;

public class LayoutOrderStatusStripOrderDetailsBindingImpl extends LayoutOrderStatusStripOrderDetailsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  public LayoutOrderStatusStripOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the five views into an array indexed 0 to 4; with sViewsWithIds null, every view is
    // located through its binding tag rather than by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutOrderStatusStripOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 0 is the root RelativeLayout, and slots 1 to 4 are the status image, status text,
    // reason text and CTA view; the local field count is 0 because onFieldChange observes nothing.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.quavinor.customviews.GenericTypeCtaView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
        );
    // Clears the binding tags left on each view once the views have been located.
    this.ivStatus.setTag(null);
    this.llCta.setTag(null);
    this.rlOrderStatusStrip.setTag(null);
    this.tvCurrentOrderStatus.setTag(null);
    this.tvReason.setTag(null);
    // Tags the root with this binding so the binding can later be retrieved from the view.
    setRootTag(root);
    // Forces a first full bind; without it the views keep their layout defaults until a details
    // object is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone still passes the 0x3 test
      // in executeBindings, so a full bind follows.
      mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the currentOrderStateDetails id is accepted; any other id leaves the state untouched
    // and returns false.
    if (BR.currentOrderStateDetails == variableId) {
      setCurrentOrderStateDetails((com.quavinor.neworderflow.neworderdetails.model.viewmodel.CurrentStateDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCurrentOrderStateDetails(@Nullable CurrentStateDetails CurrentOrderStateDetails) {
    // The field is written before the dirty bit is set, so the rebind requested below reads the
    // new value.
    this.mCurrentOrderStateDetails = CurrentOrderStateDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentOrderStateDetails);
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
      // Snapshots and clears the flags in one locked step, so a setter that runs during this bind
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ivStatusVisibility = 0;
    java.lang.String currentOrderStateDetailsImage = null;
    com.quavinor.neworderflow.neworderdetails.model.viewmodel.CurrentStateDetails currentOrderStateDetails = mCurrentOrderStateDetails;
    int tvReasonVisibility = 0;
    boolean currentOrderStateDetailsOrderStatusIsEmpty = false;
    boolean currentOrderStateDetailsSubTextIsEmpty = false;
    java.lang.String currentOrderStateDetailsOrderStatus = null;
    int tvCurrentOrderStatusVisibility = 0;
    java.lang.String currentOrderStateDetailsSubText = null;
    com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails currentOrderStateDetailsCtaDetails = null;
    boolean currentOrderStateDetailsImageIsEmpty = false;

    // 0x3 covers both the setter bit and the invalidateAll bit, so either one triggers a full
    // recompute.
    if ((dirtyFlags & 0x3L) != 0) {



        // When the details object is null, all four values stay null, which makes every emptiness
        // test below true.
        if (currentOrderStateDetails != null) {
          // read currentOrderStateDetails.image
          currentOrderStateDetailsImage = currentOrderStateDetails.getImage();
          // read currentOrderStateDetails.orderStatus
          currentOrderStateDetailsOrderStatus = currentOrderStateDetails.getOrderStatus();
          // read currentOrderStateDetails.ctaDetails
          currentOrderStateDetailsCtaDetails = currentOrderStateDetails.getCtaDetails();
          // read currentOrderStateDetails.subText
          currentOrderStateDetailsSubText = currentOrderStateDetails.getSubText();
        }


        // read TextUtils.isEmpty(currentOrderStateDetails.image)
        currentOrderStateDetailsImageIsEmpty = android.text.TextUtils.isEmpty(currentOrderStateDetailsImage);
        // read TextUtils.isEmpty(currentOrderStateDetails.orderStatus)
        currentOrderStateDetailsOrderStatusIsEmpty = android.text.TextUtils.isEmpty(currentOrderStateDetailsOrderStatus);
        // read TextUtils.isEmpty(currentOrderStateDetails.subText)
        currentOrderStateDetailsSubTextIsEmpty = android.text.TextUtils.isEmpty(currentOrderStateDetailsSubText);
      // Marks which branch each emptiness test took on the local copy: an empty image sets 0x40
      // and a non-empty one sets 0x80; status uses 0x10 and 0x20, and sub text uses 0x4 and 0x8.
      if((dirtyFlags & 0x3L) != 0) {
        if(currentOrderStateDetailsImageIsEmpty) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(currentOrderStateDetailsOrderStatusIsEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(currentOrderStateDetailsSubTextIsEmpty) {
            dirtyFlags |= 0x4L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read (TextUtils.isEmpty(currentOrderStateDetails.image)) ? View.GONE : View.VISIBLE
        ivStatusVisibility = ((currentOrderStateDetailsImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (TextUtils.isEmpty(currentOrderStateDetails.orderStatus)) ? View.GONE : View.VISIBLE
        tvCurrentOrderStatusVisibility = ((currentOrderStateDetailsOrderStatusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (TextUtils.isEmpty(currentOrderStateDetails.subText)) ? View.GONE : View.VISIBLE
        tvReasonVisibility = ((currentOrderStateDetailsSubTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: image "", status "Shipped" and sub text null give ivStatus GONE, the status text
    // "Shipped" shown VISIBLE, and tvReason GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivStatus.setVisibility(ivStatusVisibility);
      // loadImage is still called when the image string is empty or null; in that case ivStatus
      // has just been set to GONE.
      com.quavinor.diagnostics.bindings.DiagnosticsBindings.loadImage(this.ivStatus, currentOrderStateDetailsImage);
      // setCtaDetail receives null whenever the details object is null or has no CTA details.
      this.llCta.setCtaDetail(currentOrderStateDetailsCtaDetails);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentOrderStatus, currentOrderStateDetailsOrderStatus);
      this.tvCurrentOrderStatus.setVisibility(tvCurrentOrderStatusVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, currentOrderStateDetailsSubText);
      this.tvReason.setVisibility(tvReasonVisibility);
    }
  }
}
