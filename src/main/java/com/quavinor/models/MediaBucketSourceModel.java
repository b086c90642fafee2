/*
 * Response model whose data names a bucket and its source bucket. Data has only getters, while the
 * outer data can be replaced through setData.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

public final class MediaBucketSourceModel extends BaseResponse<MediaBucketSourceModel> {

    private Data data;

    public final class Data {
        private String bucketName;
        private String sourceBucket;

        public final String getBucketName() {
            return this.bucketName;
        }

        public final String getSourceBucket() {
            return this.sourceBucket;
        }
    }


    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }
}
