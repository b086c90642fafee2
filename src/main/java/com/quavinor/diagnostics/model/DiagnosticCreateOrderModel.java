package com.quavinor.diagnostics.model;

import com.quavinor.base.BaseResponse;

/**
 * The server's answer to placing a lab-test order. Its callers read only the response status.
 */
public class DiagnosticCreateOrderModel extends BaseResponse<DiagnosticCreateOrderModel> {
}
