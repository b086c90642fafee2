/*
 * Keeps the how-consultation-works screen's progress bar, its web view and the included toolbar's
 * own binding. The constructor takes all three already resolved and stores them in final fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_how_doc_consult_works: the cart toolbar (an included binding), the page
 * and its progress bar.
 */
public abstract class ActivityHowDocConsultWorksBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The toolbar is a nested binding rather than a view, so the subclass passes the included
   * layout's binding object for it.
   */
  public ActivityHowDocConsultWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LayoutToolbarMedicineInfoBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
