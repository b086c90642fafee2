/*
 * OkHttp interceptor that answers a request from a JSON file in the app's mockResponses assets
 * when one matches, and otherwise passes the request on. getFirstFileNameExist builds the file
 * name from the lower-case HTTP method and the capitalised last path segment, or the segment
 * before it when the last holds a digit, then scans the asset list. intercept reads the matched
 * file through getFilePath into a 200 response. For GET /api/orders/42 the name is getOrders.json.
 */
package com.quavinor.utils;

import com.quavinor.app.QuaviNor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeInterceptor implements Interceptor {
    public static final String TAG = "FakeInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        // Lower-cased so it forms the start of the asset name, such as get or post.
        String method = chain.request().method().toLowerCase();
        URI uri = chain.request().url().uri();
        LogUtils.d(TAG, "--> Request url: [" + method.toUpperCase() + "]" + uri);
        String exist = getFirstFileNameExist(chain, method);
        if (exist != null) {

            String filePath = getFilePath(exist);
            LogUtils.d(TAG, "Read data from file: " + filePath);
            // QuaviNor.instance must already be set when the first request passes through
            // here.
            try (InputStream inputStream = QuaviNor.instance.getAssets().open(filePath);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder responseStrBuilder = new StringBuilder();
                String line;
                // Each line gets a newline appended, so the body ends with one even if the file
                // does not.
                while ((line = reader.readLine()) != null)
                    responseStrBuilder.append(line).append('\n');
                LogUtils.d(TAG, "Response: " + responseStrBuilder);
                // Fixed 200 status over HTTP/1.0 with the file text as the JSON body; the status
                // message carries the same text.
                response = new Response.Builder()
                        .code(200)
                        .message(responseStrBuilder.toString())
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_0)
                        .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), responseStrBuilder.toString().getBytes()))
                        .addHeader("content-type", "application/json; charset=UTF-8")
                        .build();
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage(), e);
            }
        } else {
            LogUtils.e(TAG, "File not exist: " + exist);
            // No matching asset, so the request goes on down the chain to the next interceptor or
            // the network.
            response = chain.proceed(chain.request());
        }

        LogUtils.d(TAG, "<-- END [" + method.toUpperCase() + "]" + uri);
        return response;
    }

    /**
     * Needs a non-empty string, since substring(0, 1) throws on an empty one;
     * getFirstFileNameExist checks for that before calling.
     */
    public final String upCaseFirstLetter(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    public final String getFirstFileNameExist(Chain chain, String method) throws IOException {
        String[] fileList = QuaviNor.instance.getAssets().list("mockResponses");
        List<String> pathSegments = chain.request().url().pathSegments();
        // A trailing slash makes OkHttp report an empty last segment, which holds no digit, so
        // perfix is empty and null is returned.
        String pathTo = pathSegments.get(pathSegments.size() - 1);
        // A last segment containing digits is treated as an id, so the segment before it names the file
        String perfix = isAlphanumeric(pathTo) ? pathSegments.get(pathSegments.size() - 2) : pathTo;
        if (perfix.isEmpty()) {
            return null;
        }
        String fileName = method + upCaseFirstLetter(perfix) + ".json";
        LogUtils.d(TAG, "file name : " + fileName);
        // Exact, case-sensitive match against each asset name; the first equal entry is returned.
        for (String existFile : fileList) {
            LogUtils.d(TAG, existFile);
            if (fileName.equals(existFile)) {
                return fileName;
            }
        }
        return null;
    }

    public final String getFilePath(String fileName) {
        return "mockResponses/" + fileName;
    }

    /**
     * True as soon as any character is a digit: "42" and "v2" give true, while "orders" and an
     * empty string give false.
     */
    public final boolean isAlphanumeric(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
