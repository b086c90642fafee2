package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Response of the recommended lab tests request; only the status and error are read.
 */
public class RecommendedTestModel extends BaseResponse<RecommendedTestModel> {

}
