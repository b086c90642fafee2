/*
 * Looks up the five child views of a card-rooted banner layout and holds them as non-null
 * references. bind searches for each id in turn and stops at the first one it cannot find. It then
 * reports that id's resource name in the thrown exception, so a successful bind always yields five
 * present views. getRoot returns the card the views were found under.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.renvovia.rxpal.R;

public final class LayoutBannerLpBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextViewOpenSansBold addLp;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextViewOpenSansBold txtKnowMore;

  @NonNull
  public final TextViewOpenSansRegular txtSubTitle;

  @NonNull
  public final TextViewOpenSansBold txtTitle;

  /**
   * Stores views that have already been looked up and does no checks; bind is the path that
   * confirms all five are present.
   */
  public LayoutBannerLpBinding(@NonNull CardView rootView, @NonNull TextViewOpenSansBold addLp,
      @NonNull ImageView imgPlus, @NonNull TextViewOpenSansBold txtKnowMore,
      @NonNull TextViewOpenSansRegular txtSubTitle, @NonNull TextViewOpenSansBold txtTitle) {
    this.rootView = rootView;
    this.addLp = addLp;
    this.imgPlus = imgPlus;
    this.txtKnowMore = txtKnowMore;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerLpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A null result breaks out of the block with id
    // still naming the view that failed.
    missingId: {
      id = R.id.add_lp;
      // Searches rootView's descendants for the id; null means the layout lacks that view.
      TextViewOpenSansBold addLp = ViewBindings.findChildViewById(rootView, id);
      if (addLp == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.txt_know_more;
      TextViewOpenSansBold txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextViewOpenSansRegular txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewOpenSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of any other type throws ClassCastException.
      return new LayoutBannerLpBinding((CardView) rootView, addLp, imgPlus, txtKnowMore, txtSubTitle,
          txtTitle);
    }
    // Turns the failing id into its resource name, for example "com.renvovia.rxpal:id/img_plus". A
    // missing view throws NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
