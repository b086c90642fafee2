/*
 * Callback that receives a model of generated pre-signed S3 URLs for an upload.
 */
package com.quavinor.interfaces;

import com.quavinor.models.GenerateS3UrlsModel;

public interface GenerateS3UrlsCallbackWebIntegration {

    void useS3UploadMechanism(GenerateS3UrlsModel s3PreSignedUrls);

}
