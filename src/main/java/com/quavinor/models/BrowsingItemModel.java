package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the browsed items call for a list of product ids.
 */
public class BrowsingItemModel extends BaseResponse<BrowsingItemModel> {
}
