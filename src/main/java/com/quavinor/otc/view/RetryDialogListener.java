/*
 * Retry listener for a generic request. After the base click handling it resends the request
 * through AppUtils.sendRequest with the stored context, listener, tag, parameter map and flag.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.content.DialogInterface;

import com.quavinor.base.BaseFragment;
import app.core.utils.AppUtils;

import java.util.Map;

public class RetryDialogListener extends BaseFragment.DialogRetryListener {
    private final Context context;
    private final AppUtils.RequestListener callback;
    private final String tag;
    private final Map params;
    private final boolean flag;

    /**
     * showRetryDialog passes the request URL as tag, its parameter map as params and isPost as
     * flag. The fragment argument is not kept.
     */
    public RetryDialogListener(OtcOrderDetailFragment fragment, Context context, AppUtils.RequestListener callback, String tag, Map params, boolean flag) {
        super();
        this.context = context;
        this.callback = callback;
        this.tag = tag;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        // Resends with the same values each time, so several retries repeat the identical request.
        AppUtils.sendRequest(context, callback, tag, params, flag);
    }
}
