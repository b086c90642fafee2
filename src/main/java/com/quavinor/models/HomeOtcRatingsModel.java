package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the home ratings call: the products the user may rate.
 */
public class HomeOtcRatingsModel extends BaseResponse<HomeOtcRatingsModel> {

    private HomeOtcRatingProducts data;

    public HomeOtcRatingProducts getData() {
        return data;
    }
}
