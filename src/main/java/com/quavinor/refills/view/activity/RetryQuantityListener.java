/*
 * Dialog listener that holds one failed quantity change: the item, the requested quantity and its
 * list position. On click it runs the base retry handling and resends the change through
 * retryQuantityUpdate, which sets the quantity again and posts the whole list.
 */
package com.quavinor.refills.view.activity;

import android.content.DialogInterface;

import com.quavinor.base.BaseActivity;
import com.quavinor.models.GenericItemModel;

public class RetryQuantityListener extends BaseActivity.DialogRetryListener {

    private final ConfirmRefillMedicinesActivity activity;
    private final GenericItemModel item;
    private final int newQuantity;
    private final int index;

    public RetryQuantityListener(ConfirmRefillMedicinesActivity activity, GenericItemModel item, int newQuantity, int index) {
        super();
        this.activity = activity;
        this.item = item;
        this.newQuantity = newQuantity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        ConfirmRefillMedicinesActivity.retryQuantityUpdate(activity, item, newQuantity, index);
    }
}
