/*
 * Inflates the active-returns layout into 33 slots, two of them included sub-bindings for the
 * toolbar and the address row, then applies the return model and callbacks to the views. Each
 * setter stores its variable and calls dirty, which ORs in a bit, fires a property change when
 * given a BR id and schedules a rebind. executeBindings takes and clears the flags under the lock.
 * It re-applies model text and visibility when 0x1 or 0x4 is set, and address-row options and
 * click handlers when 0x2 or 0x4 is set. Last, it runs the includes' own bindings.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.ActiveReturnModel;
import com.quavinor.ui.activities.ActiveReturnsActivity;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * The active-returns screen: its cart toolbar, the pickup address row, the return's status, the refund's note and
 * expected-arrival text.
 */
public class LayoutActiveReturnsActivityBindingImpl extends LayoutActiveReturnsActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // Slots 1 and 2 receive the toolbar and address-row bindings inflated from these layouts, and
    // they reach the base as layoutToolBar and tvAddressDetail.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar_medicine_info", "row_address_item"},
        new int[] {1, 2},
        new int[] {R.layout.layout_toolbar_medicine_info, R.layout.row_address_item});
    // Ids fill slots 3 to 32, so with the root and the two includes all 33 allocated slots are
    // used.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.cl_active_returns, 4);
    sViewsWithIds.put(R.id.iv_address_type_icon, 5);
    sViewsWithIds.put(R.id.iv_bill_details, 6);
    sViewsWithIds.put(R.id.iv_down_arrow, 7);
    sViewsWithIds.put(R.id.ll_payment_method, 8);
    sViewsWithIds.put(R.id.refund_icon, 9);
    sViewsWithIds.put(R.id.refund_list, 10);
    sViewsWithIds.put(R.id.rl_root, 11);
    sViewsWithIds.put(R.id.rv_return_medicine_list, 12);
    sViewsWithIds.put(R.id.rv_status_list, 13);
    sViewsWithIds.put(R.id.tl_payment_table, 14);
    sViewsWithIds.put(R.id.tv_address_title, 15);
    sViewsWithIds.put(R.id.tv_bill_title, 16);
    sViewsWithIds.put(R.id.tv_cta, 17);
    sViewsWithIds.put(R.id.tv_past_returns, 18);
    sViewsWithIds.put(R.id.tv_refund_amount_lbl, 19);
    sViewsWithIds.put(R.id.tv_refund_amount_value, 20);
    sViewsWithIds.put(R.id.tv_refund_eta, 21);
    sViewsWithIds.put(R.id.tv_refund_label, 22);
    sViewsWithIds.put(R.id.tv_refunded_amount, 23);
    sViewsWithIds.put(R.id.tv_refunded_text, 24);
    sViewsWithIds.put(R.id.tv_status, 25);
    sViewsWithIds.put(R.id.tv_status_label, 26);
    sViewsWithIds.put(R.id.tv_terms_condition, 27);
    sViewsWithIds.put(R.id.tv_track_retrun, 28);
    sViewsWithIds.put(R.id.v_line_1, 29);
    sViewsWithIds.put(R.id.v_line_recycler, 30);
    sViewsWithIds.put(R.id.v_line_status, 31);
    sViewsWithIds.put(R.id.v_past_return, 32);
  }

  // 0x1L activeReturnModel, 0x2L any other variable, 0x4L the full rebind.
  public long mDirtyFlags = -1;

  public LayoutActiveReturnsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The constructor reads slot 32, so the count passed here cannot drop below 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  public LayoutActiveReturnsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LayoutToolbarMedicineInfoBinding) bindings[1]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[10]
        , (NestedScrollView) bindings[11]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[13]
        , (TableLayout) bindings[14]
        , (RowAddressItemBinding) bindings[2]
        , (TextViewOpenSansBold) bindings[15]
        , (TextViewOpenSansBold) bindings[16]
        , (BottomTextView) bindings[17]
        , (TextViewOpenSansSemiBold) bindings[18]
        , (TextViewOpenSansBold) bindings[19]
        , (TextViewOpenSansBold) bindings[20]
        , (TextViewOpenSansRegular) bindings[21]
        , (TextViewOpenSansBold) bindings[22]
        , (TextViewOpenSansBold) bindings[23]
        , (TextViewOpenSansBold) bindings[24]
        , (TextViewOpenSansBold) bindings[25]
        , (TextViewOpenSansBold) bindings[26]
        , (TextViewOpenSansRegular) bindings[27]
        , (TextViewOpenSansBold) bindings[28]
        , (View) bindings[29]
        , (View) bindings[30]
        , (View) bindings[31]
        , (View) bindings[32]
        );
    ((View) bindings[0]).setTag(null);
    // Registering the includes as contained bindings makes their rebind requests go through this
    // binding.
    setContainedBinding(this.layoutToolBar);
    setContainedBinding(this.tvAddressDetail);
    setRootTag(root);
    // Starts with the full-rebind bit set, so the first pass runs both groups in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone triggers both blocks of executeBindings, because both masks, 0x5 and 0x6,
      // include it.
      mDirtyFlags = 0x4L;
    }
    // The includes are invalidated too, so a full rebind also refreshes the toolbar and the
    // address row.
    layoutToolBar.invalidateAll();
    tvAddressDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts even when this binding's own flags are clear.
    return layoutToolBar.hasPendingBindings() || tvAddressDetail.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner, so they observe with the same lifecycle as this binding.
    layoutToolBar.setLifecycleOwner(lifecycleOwner);
    tvAddressDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only three ids are routed here, and any other id returns false. trackCallBack and
    // activeReturnModel can be set only through their own setters.
    if (BR.isStaticAddressView == variableId) {
      // A value of the wrong type makes these casts throw a ClassCastException.
      setIsStaticAddressView((Boolean) variable);
    } else if (BR.hideAddressTypeIcon == variableId) {
      setHideAddressTypeIcon((Boolean) variable);
    } else if (BR.callBack == variableId) {
      setCallBack((ActiveReturnsActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsStaticAddressView(@Nullable Boolean IsStaticAddressView) {
    this.mIsStaticAddressView = IsStaticAddressView;
    dirty(0x2L, BR.isStaticAddressView);
  }

  @Override
  public void setHideAddressTypeIcon(@Nullable Boolean HideAddressTypeIcon) {
    this.mHideAddressTypeIcon = HideAddressTypeIcon;
    dirty(0x2L, BR.hideAddressTypeIcon);
  }

  @Override
  public void setTrackCallBack(@Nullable ActiveReturnsActivity TrackCallBack) {
    this.mTrackCallBack = TrackCallBack;
    // fieldId 0 skips notifyPropertyChanged, so setting trackCallBack marks the binding dirty but
    // tells no property listener.
    dirty(0x2L, 0);
  }

  @Override
  public void setCallBack(@Nullable ActiveReturnsActivity CallBack) {
    this.mCallBack = CallBack;
    dirty(0x2L, BR.callBack);
  }

  @Override
  public void setActiveReturnModel(@Nullable ActiveReturnModel ActiveReturnModel) {
    this.mActiveReturnModel = ActiveReturnModel;
    // Bit 0x1 reaches only the model block (mask 0x5), so a new model does not reassign the click
    // handlers, and no property change is sent.
    dirty(0x1L, 0);
  }

  /**
   * Several setters may run before the pass, and the OR accumulates their bits so the next pass
   * consumes them together.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    if (fieldId != 0) {
      notifyPropertyChanged(fieldId);
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and reset under the lock, so a setter that runs mid-pass sets fresh
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.models.ActiveReturnModel activeReturnModel = mActiveReturnModel;
    // Example: after only setActiveReturnModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so this
    // block runs. Meanwhile 0x1 & 0x6 = 0, so the listener block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      String refundEta = null;
      String status = null;
      String refundNote = null;
      com.quavinor.models.AddressDetailsModel returnAddress = null;
      // A null model or null data leaves every value null or false. The texts are then cleared,
      // and the address row, CTA and past-returns views are hidden.
      if (activeReturnModel != null && activeReturnModel.getData() != null) {
        refundEta = activeReturnModel.getData().getRefundEtaText();
        // Status stays null when the data has no current status.
        status = activeReturnModel.getData().getCurrentStatus() != null ? activeReturnModel.getData().getCurrentStatus().getHeader() : null;
        refundNote = activeReturnModel.getData().getRefundAmountNote();
        returnAddress = activeReturnModel.getData().getReturnAddress();
      }
      // the pickup address goes to the included address row, which is gone when the return has none
      this.tvAddressDetail.getRoot().setVisibility(returnAddress != null ? View.VISIBLE : View.GONE);
      this.tvAddressDetail.setAddressData(returnAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundEta, refundEta);
      // where the return stands, and what it refunds
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, status);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundAmountLbl, refundNote);
      // cancelling and the past returns show only when the return allows them
      boolean canCancel = activeReturnModel != null && activeReturnModel.getData() != null && activeReturnModel.getData().isCanCancel();
      boolean hasPastReturns = activeReturnModel != null && activeReturnModel.getData() != null && activeReturnModel.getData().isHasPastReturns();
      this.tvCta.setVisibility(canCancel ? View.VISIBLE : View.GONE);
      this.tvPastReturns.setVisibility(hasPastReturns ? View.VISIBLE : View.GONE);
      this.vPastReturn.setVisibility(hasPastReturns ? View.VISIBLE : View.GONE);
    }
    // callBack's handlers on the cancel CTA and the past returns; trackCallBack's on the status
    final ActiveReturnsActivity callBack = mCallBack;
    final ActiveReturnsActivity trackCallBack = mTrackCallBack;
    // Example: setCallBack alone gives 0x2, and 0x2 & 0x6 = 0x2, so the handlers are reattached
    // from the current callback fields.
    if ((dirtyFlags & 0x6L) != 0) {
      // the included address row as a static card (no radio, Delete or Edit), without its type icon
      this.tvAddressDetail.setIsStaticAddressView(mIsStaticAddressView);
      this.tvAddressDetail.setHideAddressTypeIcon(mHideAddressTypeIcon);
      // A null callback removes the listener instead of keeping the old one. Each lambda captures
      // the callback read above, so a later setter takes effect only after the next pass.
      this.tvCta.setOnClickListener(callBack == null ? null : v -> callBack.onCancelClick(v));
      this.tvPastReturns.setOnClickListener(callBack == null ? null : v -> callBack.onPastReturnsClick(v));
      this.tvStatus.setOnClickListener(trackCallBack == null ? null : v -> trackCallBack.onShowStatusClick(v));
    }
    // The includes run their pending bindings last, after the address data and options pushed into
    // the row above.
    executeBindingsOn(this.layoutToolBar);
    executeBindingsOn(this.tvAddressDetail);
  }
}
