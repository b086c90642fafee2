/*
 * Supplies the error-retry listener shown when the review activity has no return data;
 * `activity.super()` makes that activity the inner listener's enclosing instance.
 */
package com.quavinor.returns.view;

import com.renvovia.rxpal.databinding.ReturnReviewBinding;

import com.quavinor.base.BaseActivity;

public class RetryClickListener extends BaseActivity< ReturnReviewBinding >.ErrorClickListener {

    private final ReturnReviewActivity activity;

    public RetryClickListener(ReturnReviewActivity activity) {
        activity.super();
        this.activity = activity;
    }

}
