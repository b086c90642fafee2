/*
 * Declares the view references of the return thank-you screen, including a ViewCartBottomBar and a
 * product RecyclerView, plus a bindable ReturnThankYouActivity callback for the data binding
 * library. A concrete subclass passes the already-cast views to the constructor and implements
 * setCallback.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.ViewCartBottomBar;
import com.quavinor.ui.activities.ReturnThankYouActivity;

public abstract class ActivityReturnThankYouBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextViewOpenSansBold btnBackToHome;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final LinearLayout llPastItems;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ViewCartBottomBar rlBottomLayout;

  @NonNull
  public final RecyclerView rvProductsList;

  @NonNull
  public final TextViewOpenSansRegular tvThankSubText;

  @NonNull
  public final TextViewOpenSansBold tvViewStatus;

  @Bindable
  public ReturnThankYouActivity mCallback;

  /**
   * Stores the views handed over by a subclass. _localFieldCount tells ViewDataBinding how many
   * observed objects to track.
   */
  public ActivityReturnThankYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewOpenSansBold btnBackToHome, FrameLayout flBottomView,
      LinearLayout llPastItems, LinearLayout llTopLayout, NestedScrollView nsvContent,
      ViewCartBottomBar rlBottomLayout, RecyclerView rvProductsList,
      TextViewOpenSansRegular tvThankSubText, TextViewOpenSansBold tvViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.flBottomView = flBottomView;
    this.llPastItems = llPastItems;
    this.llTopLayout = llTopLayout;
    this.nsvContent = nsvContent;
    this.rlBottomLayout = rlBottomLayout;
    this.rvProductsList = rvProductsList;
    this.tvThankSubText = tvThankSubText;
    this.tvViewStatus = tvViewStatus;
  }

  /**
   * Subclasses store the callback here; null is accepted.
   */
  public abstract void setCallback(@Nullable ReturnThankYouActivity callback);
}
