package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer of the category id call for a brand.
 */
public class CategoryIdFetchModel extends BaseResponse<CategoryIdFetchModel> {
}
