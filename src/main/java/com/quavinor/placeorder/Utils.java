package com.quavinor.placeorder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import fileutils.FileTypeUtils;

public class Utils {

    public static RequestBody createFileRequestBody(String fileName, File file) {
        RequestBody requestFile;
        requestFile = RequestBody.create(MediaType.parse(
                FileTypeUtils.isPdf(fileName) ? "application/pdf" : "image/*"), file);
        return requestFile;

    }
}
