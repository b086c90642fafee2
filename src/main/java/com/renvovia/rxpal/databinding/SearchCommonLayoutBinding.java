/*
 * Holds the search bar's frame and its SearchView, along with the hint string that the abstract
 * setSearchHint stores. SearchCommonLayoutBindingImpl applies that hint as the SearchView's query
 * hint.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchCommonLayoutBinding extends ViewDataBinding {
  public final FrameLayout flSearchBar;

  public final SearchView searchView;

  public String mSearchHint;

  public SearchCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSearchBar, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchBar = flSearchBar;
    this.searchView = searchView;
  }

  public abstract void setSearchHint(String searchHint);
}
