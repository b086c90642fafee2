/*
 * Holds the single view of a layout whose root is an EmailSubscriptionView, stored by the
 * constructor after ViewDataBinding takes the binding component, root and local field count.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView;

public abstract class EmailSubscriptionViewBinding extends ViewDataBinding {
  public final EmailSubscriptionView esvOfferListing;

  public EmailSubscriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmailSubscriptionView esvOfferListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvOfferListing = esvOfferListing;
  }
}
