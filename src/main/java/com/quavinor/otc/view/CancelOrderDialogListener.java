/*
 * Retry listener for a failed cancellation: after the base click handling it calls cancelOrder on
 * the callback's fragment, passing the callback's reasons.
 */
package com.quavinor.otc.view;

import android.content.DialogInterface;

import com.quavinor.base.BaseFragment;

public class CancelOrderDialogListener extends BaseFragment.DialogRetryListener {
    private final CancelOrderCallback callback;

    public CancelOrderDialogListener(CancelOrderCallback callback) {
        // Retry resends the cancellation with the same reason.
        super();
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        callback.fragment.cancelOrder(callback.reasons);
    }
}
