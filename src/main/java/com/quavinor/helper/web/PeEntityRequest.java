/*
 * Wraps the extension library's EntityRequest so a parsed response is screened before the caller
 * sees it. When the response, cast to BaseResponse, reports status 0, the user is shown the
 * server's error message. The error listener then gets a null error with PeListener.SERVER_ERROR
 * in place of the request code. Other responses, and header callbacks, go straight to the caller's
 * PeListener. The two constructors differ in how they show the message and in whether a file name
 * is passed on.
 */
package com.quavinor.helper.web;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.extensions.EntityRequest;
import com.android.volley.extensions.WebResponse;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseResponse;
import com.quavinor.customviews.SnackbarWrapper;

import java.util.Map;

/**
 * Entity request that reports server-side errors (status 0) to the user
 * and forwards them to the error listener as {@link PeListener#SERVER_ERROR}.
 *
 * @param <T>
 */
public class PeEntityRequest<T extends WebResponse<T>> extends EntityRequest<T> {
    public PeEntityRequest(int method, String url, final PeListener<T> responseListener, final Response.ErrorListener listener, final int requestCode, Class<T> model) {
        super(method, url, new Response.Listener<T>() {

                    @Override
                    public void onResponse(T response, int requestCode) {
                        // T must be a BaseResponse subtype for this cast to succeed.
                        BaseResponse baseResponse = (BaseResponse) response;
                        // Only status 0 with a non-null error whose isShowAlert() is true takes
                        // the error path. A null response, or a status-0 error without the alert
                        // flag, goes to responseListener as a normal response.
                        if (baseResponse != null && baseResponse.getStatus() == 0 && baseResponse.getError() != null && baseResponse.getError().isShowAlert()) {
                            if (baseResponse.getError() != null) {
                                SnackbarWrapper snackbar = SnackbarWrapper.make(QuaviNor.getInstance()
                                                .getApplicationContext(),
                                        baseResponse.getError().getMessage(), 1000);
                                snackbar.show();
                                // The error argument is null here, so listeners must check the
                                // code before reading the error.
                                listener.onErrorResponse(null, PeListener.SERVER_ERROR);
                            }
                        } else {
                            responseListener.onResponse(response, requestCode);
                        }
                    }

                    @Override
                    public void onResponseHeaders(Map<String, String> headers, int requestCode) {
                        responseListener.onResponseHeaders(headers, requestCode);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error, int requestCode) {
                        listener.onErrorResponse(error, requestCode);
                    }
                },
                requestCode, model);
    }

    /**
     * File-name variant: status 0 alone takes the error path and shows a long Toast instead of a
     * snackbar. Here listener is handed to the superclass directly, without a wrapper.
     */
    public PeEntityRequest(int method, String url, final PeListener<T> responseListener, final Response.ErrorListener listener, final int requestCode, Class<T> model, String fileName) {
        super(method, url, new Response.Listener<T>() {

            @Override
            public void onResponse(T response, int requestCode) {
                BaseResponse baseResponse = (BaseResponse)response;
                if (baseResponse.getStatus() == 0) {
                    Toast.makeText(QuaviNor.getInstance().getApplicationContext(),
                            baseResponse.getError().getMessage(), Toast.LENGTH_LONG)
                            .show();
                    listener.onErrorResponse(null,PeListener.SERVER_ERROR);
                } else {
                    responseListener.onResponse(response, requestCode);
                }
            }

            @Override
            public void onResponseHeaders(Map<String, String> headers, int requestCode) {
                responseListener.onResponseHeaders(headers, requestCode);
            }
        }, listener, requestCode, model, fileName);
    }
    @Override
    public void setParams(Map<String, String> params) {

        super.setParams(params);
    }
    public interface PeListener<T> {
        /**
         * Passed as the request code to onErrorResponse; -11 stays distinct from caller codes as
         * long as callers never use that value.
         */
        int SERVER_ERROR = -11;

        void onResponse(T response, int reaquestCode);

        void onResponseHeaders(Map<String, String> headers, int requestCode);
    }

}
