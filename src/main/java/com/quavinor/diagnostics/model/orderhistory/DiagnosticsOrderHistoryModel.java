package com.quavinor.diagnostics.model.orderhistory;

import com.quavinor.base.BaseResponse;

/**
 * The user's lab-test orders. Its callers read only the response status.
 */
public class DiagnosticsOrderHistoryModel extends BaseResponse<DiagnosticsOrderHistoryModel> {
}
