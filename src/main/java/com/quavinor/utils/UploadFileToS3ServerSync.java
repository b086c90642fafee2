/*
 * Uploads one local image or PDF with an HTTP PUT to a URL taken from GenerateS3UrlsModel.Data, on
 * AsyncTask's worker thread, and passes each lifecycle stage to an optional listener.
 * doInBackground calls uploadFile, which returns the model's key on a 2xx response and null
 * otherwise. Unless setIsFromRaiseIssue(true) was called, that key is added to the shared
 * MedicineOtcCheckoutFlowModel list. Failures travel back in an UploadStateObject, so
 * onPostExecute on the main thread can report them to the listener and log an analytics event.
 */
package com.quavinor.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.interfaces.UploadFileToServerOrS3Listener;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.renvovia.rxpal.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileToS3ServerSync extends AsyncTask<Void, Integer, UploadFileToS3ServerSync.UploadStateObject> {

    public final ImageModel                     imageModel;
    public final UploadFileToServerOrS3Listener uploadFileToServerOrS3Listener;
    public final GenerateS3UrlsModel.Data       generateS3UrlsModelData;
    /**
     * Read on the worker thread in doInBackground, so it has to be set before execute() for the
     * upload to see it.
     */
    public       boolean                        isFromRaiseIssue;

    public UploadFileToS3ServerSync(ImageModel imageModel, UploadFileToServerOrS3Listener uploadFileToServerOrS3Listener, GenerateS3UrlsModel.Data data) {
        this.imageModel = imageModel;
        this.uploadFileToServerOrS3Listener = uploadFileToServerOrS3Listener;
        this.generateS3UrlsModelData = data;
    }

    @Override
    public void onPreExecute() {
        if (uploadFileToServerOrS3Listener != null) {
            uploadFileToServerOrS3Listener.onPreExecute();
        }
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        if (uploadFileToServerOrS3Listener != null) {
            uploadFileToServerOrS3Listener.onProgressUpdate(progress[0]);
        }
    }

    @Override
    public void onPostExecute(UploadStateObject uploadStateObject) {
        // On failure the listener gets onException first, and then onPostExecute with a null
        // result. The analytics event is sent only when a listener exists.
        if (uploadStateObject.getThrowable() != null && uploadFileToServerOrS3Listener != null) {
            uploadFileToServerOrS3Listener.onException(uploadStateObject.getThrowable());

            HashMap<String, Object> prop = new HashMap<>();
            // The event carries the throwable's message under the ct_message key and is named by
            // debug_image_upload_fail.
            prop.put(QuaviNor.instance.getString(R.string.ct_message), uploadStateObject.getThrowable().getMessage());
            CleverTapManager.getInstance().makeCleverTapEvent(prop, QuaviNor.instance.getString(R.string.debug_image_upload_fail));
        }
        if (uploadFileToServerOrS3Listener != null) {
            uploadFileToServerOrS3Listener.onPostExecute(uploadStateObject.getResult());
        }
    }

    @Override
    public UploadStateObject doInBackground(Void... params) {
        UploadStateObject uploadStateObject = new UploadStateObject();
        String            response          = "";
        if (uploadFileToServerOrS3Listener != null) {
            // The listener's doInBackground runs on the worker thread, before any upload starts.
            uploadFileToServerOrS3Listener.doInBackground();
        }
        try {
            LogUtils.v("generateS3Response", "1");
            // With an empty path nothing is uploaded and the result stays "" rather than null.
            if (!TextUtils.isEmpty(imageModel.getPath())) {
                LogUtils.v("generateS3Response", "2");
                response = uploadFile();
                LogUtils.v("generateS3Response", "response--- " + response);

                // A non-2xx response makes uploadFile return null. That null is kept out of the
                // shared list but still becomes the result.
                if (response != null && !isFromRaiseIssue) {
                    MedicineOtcCheckoutFlowModel.INSTANCE.getUserUploadedImagesNames().add(response);
                }
            }
        } catch (final Throwable ex) {
            // IOExceptions rethrown by sneakyThrow in uploadFile land here too, so network errors
            // end up in the UploadStateObject.
            LogUtils.logError(ex);
            uploadStateObject.setThrowable(ex);
            return uploadStateObject;
        }
        uploadStateObject.setResult(response);
        return uploadStateObject;
    }

    public final String uploadFile() {
        // A new client is built for each upload, with a 15 s connect timeout and 30 s read and
        // write timeouts.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        File file = new File(imageModel.getPath());
        MediaType mediaType = MediaType.parse(BitmapUtils.isPdfFile(imageModel.getPath()) ? "application/pdf" : "image/*");
        Response response;
        try {
            // Runs the PUT synchronously through Firebase Performance's OkHttp wrapper, so the
            // request is traced.
            response = FirebasePerfOkHttpClient.execute(httpClient.newCall(new Request.Builder().url(generateS3UrlsModelData.getUrl()).put(RequestBody.create(mediaType, file)).build()));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        try {
            LogUtils.v("generateS3ResponseCode", String.valueOf(response.code()));
            // Returns the key that names the uploaded object, not the response body.
            return response.isSuccessful() ? generateS3UrlsModelData.getKey() : null;
        } finally {
            // The response is closed in finally, so its connection is released whether or not the
            // call succeeded.
            response.close();
        }
    }

    public void setIsFromRaiseIssue(boolean isFromRaiseIssue) {
        this.isFromRaiseIssue = isFromRaiseIssue;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * throwable is set only when doInBackground catches an error, and result only on the normal
     * path, which may be "" or null.
     */
    public class UploadStateObject {
        public String    result;
        public Throwable throwable;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public void setThrowable(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
