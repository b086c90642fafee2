/*
 * Builds an OkHttp request body for uploading a file.
 */
package com.quavinor.placeorder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.quavinor.utils.BitmapUtils;

public class Utils {

    public static RequestBody createFileRequestBody(String fileName, File file) {
        RequestBody requestFile;
        // The media type comes from the file name, not the contents; any name not detected as a
        // PDF gets the wildcard image type.
        requestFile = RequestBody.create(MediaType.parse(
                BitmapUtils.isPdfFile(fileName) ? "application/pdf" : "image/*"), file);
        return requestFile;

    }
}
