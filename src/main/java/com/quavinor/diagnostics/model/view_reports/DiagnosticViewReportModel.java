package com.quavinor.diagnostics.model.view_reports;

import com.quavinor.base.BaseResponse;

/**
 * The reports of an order. Its callers read only the response status.
 */
public class DiagnosticViewReportModel extends BaseResponse<DiagnosticViewReportModel> {
}
