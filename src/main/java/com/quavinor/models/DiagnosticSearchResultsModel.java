package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Results of a diagnostics search.
 */
public class DiagnosticSearchResultsModel extends BaseResponse<DiagnosticSearchResultsModel> {
}
