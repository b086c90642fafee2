package com.quavinor.interfaces;

/**
 * Progress of one file upload: started, percent progress, the server's answer, done, or the error
 * that stopped it.
 */
public interface UploadListener {

    void onUploadStarted();

    void onUploadProgress(int progress);

    void onUploadResponse(String response);

    void onUploadDone();

    void onUploadError(Throwable cause);
}
