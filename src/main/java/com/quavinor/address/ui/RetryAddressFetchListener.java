/*
 * Retry button of the dialog shown when the edit request fails. After the base class handles the
 * click, it sends the edit request again through the fragment.
 */
package com.quavinor.address.ui;

import android.content.DialogInterface;

import com.quavinor.base.BaseFragment;

public class RetryAddressFetchListener extends BaseFragment.DialogRetryListener {
    private final AddAddressFragment fragment;

    public RetryAddressFetchListener(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        super.onClick(dialogInterface, i);
        AddAddressFragment.retryUpdateAddressOnError(fragment);
    }
}
