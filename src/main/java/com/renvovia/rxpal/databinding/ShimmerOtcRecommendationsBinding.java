/*
 * View binding for a LinearLayout root with two required children, a divider and a title
 * placeholder; the root is not a shimmer view here. bind finds both under the root, or throws
 * NullPointerException naming the one it could not find.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.rxpal.R;

public final class ShimmerOtcRecommendationsBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final View vDivider;

  public final View vTitleView;

  public ShimmerOtcRecommendationsBinding(LinearLayout rootView, View vDivider,
      View vTitleView) {
    this.rootView = rootView;
    this.vDivider = vDivider;
    this.vTitleView = vTitleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShimmerOtcRecommendationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_title_view;
      View vTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vTitleView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ShimmerOtcRecommendationsBinding((LinearLayout) rootView, vDivider, vTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
