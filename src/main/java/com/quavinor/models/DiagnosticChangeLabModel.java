package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Labs that can take the tests in the cart, for changing the lab.
 */
public class DiagnosticChangeLabModel extends BaseResponse<DiagnosticChangeLabModel> {
}
