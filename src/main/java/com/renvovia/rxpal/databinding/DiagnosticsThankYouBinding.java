/*
 * Declares the view handles and bindable variables for the diagnostics thank-you screen, which
 * includes a nested order detail card binding. The constructor stores the views located by the
 * subclass. The order model and the card click listener are passed on to the nested card, while
 * the activity reference is the target of the back-to-home button.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity;
import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView;

public abstract class DiagnosticsThankYouBinding extends ViewDataBinding {

  @NonNull
  public final TextViewOpenSansBold btBackToHome ;

  @NonNull
  public final EmailSubscriptionView esvEmail ;

  @NonNull
  public final ImageView ivHeart ;

  /**
   * A binding of an included layout rather than a plain view; the subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final DiagnosticOrderDetailCardBinding layoutOrderMedicineDetails ;

  @NonNull
  public final ScrollView svMainContent ;

  @NonNull
  public final TextViewOpenSansBold tvAppointmentStatus ;

  @NonNull
  public final LoyaltyProgramCardView viewLoyaltyProgram ;

  @Bindable
  public DiagnosticsOrderDetailsModel mOrderDetails;
  /**
   * Read when a click happens rather than during binding, so it can be set or replaced after the
   * views are bound.
   */
  @Bindable
  public DiagnosticsThankYouActivity mCallback;
  @Bindable
  public DiagnosticsOrderHistoryClickListener mOnCardClick;

  public DiagnosticsThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewOpenSansBold btBackToHome, EmailSubscriptionView esvEmail, ImageView ivHeart,
      DiagnosticOrderDetailCardBinding layoutOrderMedicineDetails, ScrollView svMainContent,
      TextViewOpenSansBold tvAppointmentStatus, LoyaltyProgramCardView viewLoyaltyProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBackToHome = btBackToHome;
    this.esvEmail = esvEmail;
    this.ivHeart = ivHeart;
    this.layoutOrderMedicineDetails = layoutOrderMedicineDetails;
    this.svMainContent = svMainContent;
    this.tvAppointmentStatus = tvAppointmentStatus;
    this.viewLoyaltyProgram = viewLoyaltyProgram;
  }

  public abstract void setOrderDetails(@Nullable DiagnosticsOrderDetailsModel orderDetails);

  public abstract void setCallback(@Nullable DiagnosticsThankYouActivity callback);

  public abstract void setOnCardClick(@Nullable DiagnosticsOrderHistoryClickListener onCardClick);
}
