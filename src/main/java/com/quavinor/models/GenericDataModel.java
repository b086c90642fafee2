package com.quavinor.models;

import androidx.databinding.BaseObservable;

/**
 * A block of products on the home page, with the deep link its view all action opens.
 */
public class GenericDataModel extends BaseObservable {

    private String deeplink;

    public String getDeeplink() {
        return deeplink;
    }
}
