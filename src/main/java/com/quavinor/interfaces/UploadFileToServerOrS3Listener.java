/*
 * Upload lifecycle callbacks for preparation, background work, progress updates, completion and
 * errors.
 */
package com.quavinor.interfaces;

public interface UploadFileToServerOrS3Listener {

    void doInBackground();

    void onPreExecute();

    void onPostExecute(String controlPointNumber);

    void onProgressUpdate(int progress);

    void onException(Throwable e);
}
