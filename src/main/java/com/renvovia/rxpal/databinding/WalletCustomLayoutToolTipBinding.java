/*
 * Abstract binding for a tooltip layout: an arrow image, a root RelativeLayout and a text view,
 * plus static inflate helpers. Both helpers inflate wallet_custom_layout_tool_tip with no parent
 * and without attaching it, so the caller must add root to a container. The one-argument form uses
 * DataBindingUtil's default component.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public abstract class WalletCustomLayoutToolTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout customBalloonView;

  @NonNull
  public final TextViewOpenSansRegular textViewToolTip;

  /**
   * Stores the three views in parameter order after the parent has set up the root.
   */
  public WalletCustomLayoutToolTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, RelativeLayout customBalloonView,
      TextViewOpenSansRegular textViewToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.customBalloonView = customBalloonView;
    this.textViewToolTip = textViewToolTip;
  }

  @NonNull
  public static WalletCustomLayoutToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCustomLayoutToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false returns a detached root. The component may be null.
    return ViewDataBinding.<WalletCustomLayoutToolTipBinding>inflateInternal(inflater, R.layout.wallet_custom_layout_tool_tip, null, false, component);
  }
}
