/*
 * Declares the cancel-reason row binding: the radio button, the reason text view and three
 * bindable inputs. The inputs are the reason model, its list position and the adapter to call back
 * on a click; the implementation provides the setters.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.CancelReasonsAdapter;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.CancelReasons;

public abstract class RowCancelReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCancelReason;

  @NonNull
  public final TextViewOpenSansRegular tvCancelReason;

  @Bindable
  public CancelReasons mReason;

  /**
   * A primitive int, so it starts at 0 and can never be null, unlike the other two inputs.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public CancelReasonsAdapter mCallBack;

  public RowCancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCancelReason, TextViewOpenSansRegular tvCancelReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCancelReason = rbCancelReason;
    this.tvCancelReason = tvCancelReason;
  }

  public abstract void setReason(@Nullable CancelReasons reason);

  public abstract void setPosition(int position);

  public abstract void setCallBack(@Nullable CancelReasonsAdapter callBack);
}
