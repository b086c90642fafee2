/*
 * Retry action of the error view shown when the delete request from updateAddress fails. It keeps
 * the fragment and the address, and each click, after the base handling, sends the same request
 * for that address again.
 */
package com.quavinor.address.ui;

import android.view.View;

import com.quavinor.base.BaseFragment;
import com.quavinor.models.AddressDetailsModel;

public class RetryAddressUpdateListener extends BaseFragment.CustomRetryListener {
    private final AddAddressFragment fragment;
    private final AddressDetailsModel model;

    public RetryAddressUpdateListener(AddAddressFragment addAddressFragment, AddressDetailsModel addressDetailsModel) {
        // The base listener is an inner class of the fragment
        addAddressFragment.super();
        this.fragment = addAddressFragment;
        this.model = addressDetailsModel;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        AddAddressFragment.retryUpdateAddress(fragment,model);
    }
}
