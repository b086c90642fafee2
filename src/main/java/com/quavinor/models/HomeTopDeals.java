package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the deals of the day call for the home page.
 */
public class HomeTopDeals extends BaseResponse<HomeTopDeals> {
}
