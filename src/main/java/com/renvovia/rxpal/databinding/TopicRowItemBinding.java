/*
 * Declares a topic row's arrow image and title text along with three bindable variables: a
 * selection callback, the row's position and the topic item. The variables are public fields
 * paired with abstract setters, so a subclass decides how each value reaches the views.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.selfserve.model.TopicList;
import com.quavinor.selfserve.ui.TopicListAdapter;

public abstract class TopicRowItemBinding extends ViewDataBinding {
  @Bindable
  public TopicListAdapter.ISelectTopicCallback mCallback;

  /**
   * Position is a boxed Integer, so null is a legal value, as the setter's annotation also allows.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public TopicList.Item mTopic;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextViewOpenSansRegular tvTitle;

  public TopicRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextViewOpenSansRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  public abstract void setCallback(@Nullable TopicListAdapter.ISelectTopicCallback callback);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTopic(@Nullable TopicList.Item topic);
}
