package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the top product categories request; only the status and error are read.
 */
public class ProductTopCategoriesModel extends BaseResponse<ProductTopCategoriesModel> {

}
