package com.quavinor.utils;

import com.quavinor.interfaces.UploadFileToServerOrS3Listener;
import com.quavinor.interfaces.UploadListener;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.ImageModel;

/**
 * Uploads one image of a raised issue to its generated upload url through UploadFileToS3ServerSync
 * and tells the listener: started, progress (only when reportProgress is set), the uploaded key
 * (null when the upload failed), done, or the error that stopped it.
 */
public class ImageUploadTask implements UploadFileToServerOrS3Listener {

    private final UploadListener listener;
    private final UploadFileToS3ServerSync task;
    private boolean reportProgress;

    public ImageUploadTask(ImageModel imageModel, UploadListener listener, GenerateS3UrlsModel.Data data) {
        this.listener = listener;
        this.task = new UploadFileToS3ServerSync(imageModel, this, data);
        // Issue images are not checkout uploads.
        task.setIsFromRaiseIssue(true);
    }

    public void setReportProgress(boolean reportProgress) {
        this.reportProgress = reportProgress;
    }

    public void execute() {
        task.execute();
    }

    @Override
    public void doInBackground() {
    }

    @Override
    public void onPreExecute() {
        listener.onUploadStarted();
    }

    @Override
    public void onPostExecute(String controlPointNumber) {
        listener.onUploadResponse(controlPointNumber);
        listener.onUploadDone();
    }

    @Override
    public void onProgressUpdate(int progress) {
        if (reportProgress) {
            listener.onUploadProgress(progress);
        }
    }

    @Override
    public void onException(Throwable e) {
        listener.onUploadError(e);
    }
}
