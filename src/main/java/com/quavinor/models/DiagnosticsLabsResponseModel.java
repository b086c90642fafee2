package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Labs that serve the selected city.
 */
public class DiagnosticsLabsResponseModel extends BaseResponse<DiagnosticsLabsResponseModel> {
}
