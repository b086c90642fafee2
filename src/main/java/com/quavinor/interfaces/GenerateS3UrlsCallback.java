/*
 * Callback that receives a raw-typed list of pre-signed S3 URLs for an upload.
 */
package com.quavinor.interfaces;

import java.util.List;

public interface GenerateS3UrlsCallback {

    void useS3UploadMechanism(List s3PreSignedUrls);

}
