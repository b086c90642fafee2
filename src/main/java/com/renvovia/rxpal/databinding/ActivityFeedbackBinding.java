/*
 * Holds final references to the views of the feedback screen, so screen code can reach them
 * without looking each one up. The single constructor hands the binding component, root view and
 * count of observed local fields to ViewDataBinding, then stores each passed object in the field
 * of the same name. The class is abstract: a subclass collects the views from the inflated layout
 * and must pass them in the exact parameter order declared here.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.EditTextOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdvFeedback;

  @NonNull
  public final EditTextOpenSansRegular etNotes;

  @NonNull
  public final FrameLayout flReasonHeading;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final LinearLayout llAdditionalDetails;

  @NonNull
  public final LinearLayout llBillDetails;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llRatingsScale;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlColumn1;

  @NonNull
  public final RelativeLayout rlColumn2;

  @NonNull
  public final RelativeLayout rlRatingsText;

  /**
   * Not a view but the binding object of an included app bar layout, so the app bar's children are
   * reached through that binding's own members rather than through fields here.
   */
  @NonNull
  public final AppBarBinding toolBar;

  @NonNull
  public final TextViewOpenSansRegular tvBillAmount;

  @NonNull
  public final TextViewOpenSansRegular tvOrderId;

  /**
   * First of the rating cells tvRate1 to tvRate10; fields and constructor parameters follow name
   * order, so tvRate10 sits directly after tvRate1 rather than after tvRate9.
   */
  @NonNull
  public final TextViewOpenSansRegular tvRate1;

  @NonNull
  public final TextViewOpenSansRegular tvRate10;

  @NonNull
  public final TextViewOpenSansRegular tvRate2;

  @NonNull
  public final TextViewOpenSansRegular tvRate3;

  @NonNull
  public final TextViewOpenSansRegular tvRate4;

  @NonNull
  public final TextViewOpenSansRegular tvRate5;

  @NonNull
  public final TextViewOpenSansRegular tvRate6;

  @NonNull
  public final TextViewOpenSansRegular tvRate7;

  @NonNull
  public final TextViewOpenSansRegular tvRate8;

  @NonNull
  public final TextViewOpenSansRegular tvRate9;

  @NonNull
  public final TextViewOpenSansRegular tvRatingText;

  @NonNull
  public final TextViewOpenSansSemiBold tvReasonsHeading;

  @NonNull
  public final TextViewOpenSansRegular tvSavings;

  @NonNull
  public final TextViewOpenSansRegular tvStaticQues;

  @NonNull
  public final BottomTextView txtSkip;

  @NonNull
  public final BottomTextView txtSubmit;

  /**
   * Arguments are matched by position, not by id: a subclass must pass views in exactly this
   * order, for example tvRate10 right after tvRate1 and txtSkip before txtSubmit, or a view of the
   * same type lands silently in the wrong field.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdvFeedback, EditTextOpenSansRegular etNotes, FrameLayout flReasonHeading,
      ImageView ivCharacter, LinearLayout llAdditionalDetails, LinearLayout llBillDetails,
      LinearLayout llOptions, LinearLayout llRatingsScale, NestedScrollView nsvContent,
      RelativeLayout rlColumn1, RelativeLayout rlColumn2, RelativeLayout rlRatingsText,
      AppBarBinding toolBar, TextViewOpenSansRegular tvBillAmount,
      TextViewOpenSansRegular tvOrderId, TextViewOpenSansRegular tvRate1,
      TextViewOpenSansRegular tvRate10, TextViewOpenSansRegular tvRate2,
      TextViewOpenSansRegular tvRate3, TextViewOpenSansRegular tvRate4,
      TextViewOpenSansRegular tvRate5, TextViewOpenSansRegular tvRate6,
      TextViewOpenSansRegular tvRate7, TextViewOpenSansRegular tvRate8,
      TextViewOpenSansRegular tvRate9, TextViewOpenSansRegular tvRatingText,
      TextViewOpenSansSemiBold tvReasonsHeading, TextViewOpenSansRegular tvSavings,
      TextViewOpenSansRegular tvStaticQues, BottomTextView txtSkip, BottomTextView txtSubmit) {
    // Java requires the superclass call to come first; it records the root and the local field
    // count that ViewDataBinding uses for change tracking, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdvFeedback = cdvFeedback;
    this.etNotes = etNotes;
    this.flReasonHeading = flReasonHeading;
    this.ivCharacter = ivCharacter;
    this.llAdditionalDetails = llAdditionalDetails;
    this.llBillDetails = llBillDetails;
    this.llOptions = llOptions;
    this.llRatingsScale = llRatingsScale;
    this.nsvContent = nsvContent;
    this.rlColumn1 = rlColumn1;
    this.rlColumn2 = rlColumn2;
    this.rlRatingsText = rlRatingsText;
    this.toolBar = toolBar;
    this.tvBillAmount = tvBillAmount;
    this.tvOrderId = tvOrderId;
    this.tvRate1 = tvRate1;
    this.tvRate10 = tvRate10;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
    this.tvRate7 = tvRate7;
    this.tvRate8 = tvRate8;
    this.tvRate9 = tvRate9;
    this.tvRatingText = tvRatingText;
    this.tvReasonsHeading = tvReasonsHeading;
    this.tvSavings = tvSavings;
    this.tvStaticQues = tvStaticQues;
    this.txtSkip = txtSkip;
    this.txtSubmit = txtSubmit;
  }
}
