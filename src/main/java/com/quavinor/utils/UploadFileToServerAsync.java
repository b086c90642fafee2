/*
 * Uploads one local image or PDF to a given URL through a Retrofit service on AsyncTask's worker
 * thread, as a multipart form field named "image". Each lifecycle stage is passed to an optional
 * listener. On success the server's UploadImageStatus body is turned back into JSON and becomes
 * the task result. When setNewDiagnosticsFlow(true) was called, the uploaded name from that body
 * is also added to DiagnosticsSingleTonCart's shared list.
 */
package com.quavinor.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.interfaces.UploadFileToServerOrS3Listener;
import com.quavinor.models.ImageModel;
import com.quavinor.models.UploadImageStatus;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadFileToServerAsync extends AsyncTask<Void, Integer, String> {


    public final ImageModel imageModel;
    public final long totalSize = 0L;
    public final UploadFileToServerOrS3Listener uploadFileToServerorS3Listener;
    public final String url;
    public boolean isNewDiagnosticsFlow;

    public UploadFileToServerAsync(ImageModel imageModel, UploadFileToServerOrS3Listener uploadFileToServerorS3Listener, String url) {
        this.imageModel = imageModel;
        this.uploadFileToServerorS3Listener = uploadFileToServerorS3Listener;
        this.url = url;
    }

    @Override
    public void onPreExecute() {
        if (uploadFileToServerorS3Listener != null)
            uploadFileToServerorS3Listener.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        if (uploadFileToServerorS3Listener != null)
            uploadFileToServerorS3Listener.onProgressUpdate(progress[0]);
    }

    @Override
    public void onPostExecute(String result) {
        // A null result means the upload failed or threw. cancel(true) marks the task cancelled,
        // yet the listener's onPostExecute still receives the null.
        if (result == null) {
            cancel(true);
        }
        if (uploadFileToServerorS3Listener != null) {
            uploadFileToServerorS3Listener.onPostExecute(result);
        }
    }

    @Override
    public String doInBackground(Void... params) {
        if (uploadFileToServerorS3Listener != null) {
            uploadFileToServerorS3Listener.doInBackground();
        }
        // With an empty path nothing is uploaded and the result stays "" rather than null.
        String response = "";
        try {
            if (!TextUtils.isEmpty(imageModel.getPath())) {
                response = uploadFileRetrofit();
                if (response != null) {
                    // The JSON string is parsed back into UploadImageStatus only to read the
                    // uploaded name. The string itself is what the task returns.
                    UploadImageStatus uploadImageStatus = new Gson().fromJson(response, UploadImageStatus.class);
                    if (uploadImageStatus != null && uploadImageStatus.getData() != null && isNewDiagnosticsFlow) {
                        DiagnosticsSingleTonCart.INSTANCE.getLstUserImagesS3Names().add(uploadImageStatus.getData().getName());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, including a JSON parse failure, turns the result into null.
            e.printStackTrace();
            return null;
        }
        return response;
    }

    public final String uploadFileRetrofit() {
        try {
            File fileToUpload = new File(imageModel.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse(BitmapUtils.isPdfFile(imageModel.getPath()) ? "application/pdf" : "image/*"), fileToUpload);
            // The file's own name is sent as the part's filename under the form field "image".
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", fileToUpload.getName(), requestFile);
            Call<UploadImageStatus> call = PeRetrofitService.getPeApiService().uploadFileServerAsync(url, body);
            // A synchronous call, which is allowed only because this runs on the worker thread.
            Response<UploadImageStatus> response = call.execute();
            if (response.isSuccessful()) {
                return new Gson().toJson(response.body());
            }
        } catch (IOException e) {
            LogUtils.logError(e);
            if (uploadFileToServerorS3Listener != null) {
                // onException is called from the worker thread. After it, null is returned, so
                // onPostExecute also reports null.
                uploadFileToServerorS3Listener.onException(e);
            }
        }
        // Also reached for a non-2xx response, which gives the same null as an I/O error.
        return null;
    }

    public void setNewDiagnosticsFlow(boolean newDiagnosticsFlow) {
        isNewDiagnosticsFlow = newDiagnosticsFlow;
    }
}
