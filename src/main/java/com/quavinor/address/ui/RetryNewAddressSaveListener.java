/*
 * Retry button of the dialog shown when the add request fails. After the base class handles the
 * click, it sends the add request again through the fragment.
 */
package com.quavinor.address.ui;

import android.content.DialogInterface;

import com.quavinor.base.BaseFragment;

public class RetryNewAddressSaveListener extends BaseFragment.DialogRetryListener {
    private final AddAddressFragment fragment;

    public RetryNewAddressSaveListener(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        super.onClick(dialogInterface, i);
        AddAddressFragment.retryNewAddressSave(fragment);
    }
}
