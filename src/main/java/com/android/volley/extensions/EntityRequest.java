/*
 * Turns a network response into a typed WebResponse model and hands both the model and the raw
 * response headers to one listener, tagged with the caller's request code. parseNetworkResponse
 * decodes the body with the charset named in the headers, parses it through GsonParser into the
 * class given at construction, and stores the headers in a field. deliverResponse later reads that
 * field, so parsing must run before delivery. Outgoing headers are collected through addHeader and
 * form parameters through setParams before the request is queued.
 */
package com.android.volley.extensions;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A request that parses the JSON response into a model object using Gson.
 * @param <T>
 */
public class EntityRequest<T extends WebResponse<T>> extends
        Request<T>  {

    Response.Listener<T> respoListener;
    Map<String, String> headers;
    Map<String, String> params;
    Class<T> model;
    String filename = "defaultLogFile.txt";
    /**
     * Written by parseNetworkResponse and read by deliverResponse; null until a response has been
     * parsed.
     */
    Map<String, String> responseHeaders;
    /**
     * Creates a new request with the given method.
     *
     * @param method The request method to use
     * @param url URL to fetch the response from
     * @param responseListener Listener to receive the parsed response
     * @param listener Error listener
     * @param requestCode Code passed back to the listeners
     * @param model Class the response is parsed into
     */
    public EntityRequest(int method, String url, Response.Listener<T> responseListener,
                         Response.ErrorListener listener, int requestCode,
                         Class<T> model) {
        super(method, url, listener, requestCode);
        this.respoListener = responseListener;
        this.model = model;
        // Starts empty so addHeader can be called straight away; params, by contrast, stays null
        // until setParams is called, and getParams returns that null.
        headers = new HashMap<String, String>();
    }

    public EntityRequest(int method, String url, Response.Listener<T> responseListener,
                         Response.ErrorListener listener, int requestCode,
                         Class<T> model, String filename) {
        super(method, url, listener, requestCode);
        this.respoListener = responseListener;
        this.model = model;
        this.filename = filename;
        headers = new HashMap<String, String>();
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void addHeader(String headerName, String headerValue) {
        headers.put(headerName, headerValue);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> responseObj;
        try {
            Log.e("response headers count ....???///",response.headers.size()+"   11111111");
            for(Object key:response.headers.keySet().toArray()) {
                Log.e("response headers ....",key+"    --> "+response.headers.get(key));
            }
            responseHeaders = response.headers;
            // parseCharset takes the charset from the Content-Type header and falls back to the
            // library default when none is given; an unknown charset name makes the String
            // constructor throw, which is turned into a ParseError below.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            Log.e("json respo", jsonString);
            GsonParser<T> parser = new GsonParser<T>();
            T respo = parser.parseWebServiceResponse(jsonString, model);
            // The cache entry is built from the same response headers, so caching follows the
            // server's cache directives.
            responseObj = Response.success(respo,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            responseObj = Response.error(new ParseError(e));
        }
        return responseObj;
    }

    @Override
    protected void deliverResponse(final T response) {
        // Headers are delivered before the model, both with the request code, so the listener can
        // read them before it handles the parsed response.
        respoListener.onResponseHeaders(responseHeaders,mRequestCode);
        respoListener.onResponse(response,mRequestCode);
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return super.getBody();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

}
