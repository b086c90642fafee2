/*
 * Gives screens direct, non-null handles to a toolbar layout's views: the toolbar itself, its
 * title, an action button and a cart count text. It declares no bindable variables, and the
 * implementing class fills these fields from the mapped view array through this constructor.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar of the lab-test lists: its title, the action button and the cart count.
 */
public abstract class LayoutDiagnosticListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionButton;

  @NonNull
  public final android.widget.TextView cartCount;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public LayoutDiagnosticListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actionButton,
      android.widget.TextView cartCount,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cartCount = cartCount;
    this.title = title;
    this.toolbar = toolbar;
  }
}
