package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Answer to reporting an app download; data.status is 1 when the server took it.
 */
public class AppDownloadModel extends BaseResponse<AppDownloadModel> {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
