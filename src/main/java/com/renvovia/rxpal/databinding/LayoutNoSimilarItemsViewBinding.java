/*
 * Typed binding for the no-similar-items view, exposing its close button, image, title and
 * description views plus a slot for the rxInfo variable.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.RxInfoDetails;

public abstract class LayoutNoSimilarItemsViewBinding extends ViewDataBinding {
    public final ImageView ivCloseButton;
    public final ImageView ivNoSimilarItem;
    /**
     * Not final: the concrete binding's setRxInfo writes it after construction, and it stays null
     * until then.
     */
    public RxInfoDetails mRxInfo;
    public final TextViewOpenSansSemiBold tvDescriptionText;
    public final TextViewOpenSansBold tvTitleText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four views arrive already resolved
     * from the inflated hierarchy.
     */
    public LayoutNoSimilarItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseButton, ImageView ivNoSimilarItem, TextViewOpenSansSemiBold tvDescriptionText, TextViewOpenSansBold tvTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseButton = ivCloseButton;
        this.ivNoSimilarItem = ivNoSimilarItem;
        this.tvDescriptionText = tvDescriptionText;
        this.tvTitleText = tvTitleText;
    }
}
