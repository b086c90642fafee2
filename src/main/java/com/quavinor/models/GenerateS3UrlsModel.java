package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Upload URLs made for a set of files. Newer answers carry them in data, older ones in urls.
 */
public class GenerateS3UrlsModel extends BaseResponse<GenerateS3UrlsModel> {

    public List<Data> data;
    private List<Data> urls;

    public List<Data> getUrls() {
        return urls;
    }

    /**
     * One upload URL: where to put the file, the key it is stored under and the file type it is
     * for (pdf or image).
     */
    public static class Data {
        private String url;
        private String key;
        private String type;

        public String getUrl() {
            return url;
        }

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }
    }
}
