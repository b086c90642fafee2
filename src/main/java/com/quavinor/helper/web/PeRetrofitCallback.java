package com.quavinor.helper.web;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavinor.enums.EnumHttpResponseCodes;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.NetworkUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description : Retrofit callback for the app's own server. A 2xx answer goes to the listener as
 * headers and then the parsed body; every other outcome becomes one {@link PeErrorModel}.
 *
 * @param <T> the response model
 */
public class PeRetrofitCallback<T> implements Callback<T> {

    private final Context context;
    private final PeListener<T> listener;

    public PeRetrofitCallback(Context context, PeListener<T> listener) {
        this.context = context == null ? null : context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (listener == null) {
            return;
        }
        if (response.isSuccessful()) {
            listener.onResponseHeaders(response.headers().toMultimap());
            listener.onResponse(call, response.body());
        } else {
            listener.onFailure(call, getServerError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // A call the caller cancelled has no one waiting for its result.
        if (listener == null || call.isCanceled()) {
            return;
        }
        LogUtils.logError(throwable);
        PeErrorModel errorModel;
        if (throwable instanceof SocketTimeoutException) {
            errorModel = new PeErrorModel(PeErrorCodes.SOCKET_TIMEOUT);
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException
                || throwable instanceof NoRouteToHostException
                || (throwable instanceof IOException && context != null && !NetworkUtil.checkNetworkAvailable(context))) {
            errorModel = new PeErrorModel(PeErrorCodes.UNKNOWN_HOST);
        } else {
            errorModel = new PeErrorModel(PeErrorCodes.GENERIC);
        }
        errorModel.setShouldRetry(errorModel.getCode() != PeErrorCodes.GENERIC);
        listener.onFailure(call, errorModel);
    }

    /**
     * The message is taken from the body's "error"."message", else its "message". A 422 answer
     * rejected what the user entered, so its message is shown in line.
     */
    private PeErrorModel getServerError(Response<T> response) {
        PeErrorModel errorModel = new PeErrorModel(PeErrorCodes.SERVER_ERROR);
        errorModel.setHttpResponseCode(response.code());
        errorModel.setInLineError(response.code() == EnumHttpResponseCodes.UNPROCESSABLE_ENTITY.getValue());
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                JsonElement body = JsonParser.parseString(errorBody.string());
                if (body.isJsonObject()) {
                    JsonObject object = body.getAsJsonObject();
                    if (object.has("error") && object.get("error").isJsonObject()) {
                        object = object.getAsJsonObject("error");
                    }
                    if (object.has("message") && object.get("message").isJsonPrimitive()) {
                        String message = object.get("message").getAsString();
                        if (!TextUtils.isEmpty(message)) {
                            errorModel.setErrorMessage(message);
                        }
                    }
                }
            } catch (Exception e) {
                // A body that is not JSON leaves the message empty.
                LogUtils.logError(e);
            }
        }
        return errorModel;
    }

    /**
     * Receives the outcome of one call on the main thread.
     *
     * @param <T> the response model
     */
    public interface PeListener<T> {

        void onResponse(Call<T> call, T response);

        /**
         * Called before onResponse with the response's headers, each name to all its values.
         */
        void onResponseHeaders(Map<String, List<String>> headers);

        void onFailure(Call<T> call, PeErrorModel errorModel);
    }
}
