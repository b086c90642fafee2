package com.quavinor.diagnostics.model;

import com.quavinor.base.BaseResponse;

/**
 * The server's answer to a cart sync. Its callers read only the response status.
 */
public class DiagnosticSyncModel extends BaseResponse<DiagnosticSyncModel> {
}
