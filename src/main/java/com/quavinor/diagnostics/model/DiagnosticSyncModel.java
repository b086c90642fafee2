package com.quavinor.diagnostics.model;

import com.quavinor.base.BaseResponse;
import com.quavinor.models.SyncData;

/**
 * The server's answer to a cart sync: the response status and, in data, whether the cart was
 * synced (the same shape as the medicine cart's SyncData).
 */
public class DiagnosticSyncModel extends BaseResponse<DiagnosticSyncModel> {

    private SyncData.Data data;

    public SyncData.Data getData() {
        return data;
    }
}
