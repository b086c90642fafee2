/*
 * View-binding holder for a bottom tooltip. bind looks up the cancel icon and the text by id under
 * the given root, then wraps them together with the root, which also serves as the tooltip
 * container. It throws as soon as a required child is missing, naming that child's id in the
 * message.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.renvovia.rxpal.R;

public final class ViewBottomToolTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelToolTip;

  @NonNull
  public final RelativeLayout rlBottomToolTip;

  @NonNull
  public final TextViewOpenSansBold tvToolTipText;

  public ViewBottomToolTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelToolTip, @NonNull RelativeLayout rlBottomToolTip,
      @NonNull TextViewOpenSansBold tvToolTipText) {
    this.rootView = rootView;
    this.ivCancelToolTip = ivCancelToolTip;
    this.rlBottomToolTip = rlBottomToolTip;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout; anything else throws ClassCastException at the cast below.
   */
  @NonNull
  public static ViewBottomToolTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.iv_cancel_tool_tip;
      ImageView ivCancelToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelToolTip == null) {
        break missingId;
      }

      // The root itself is used as rlBottomToolTip, so rootView and rlBottomToolTip refer to the
      // same view.
      RelativeLayout rlBottomToolTip = (RelativeLayout) rootView;

      id = R.id.tv_tool_tip_text;
      TextViewOpenSansBold tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      return new ViewBottomToolTipBinding((RelativeLayout) rootView, ivCancelToolTip,
          rlBottomToolTip, tvToolTipText);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
