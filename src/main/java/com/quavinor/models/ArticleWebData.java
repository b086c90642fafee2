package com.quavinor.models;

import com.quavinor.base.BaseResponse;

/**
 * Details of one article: a link to open, or else its HTML, with its title and favourite flag.
 */
public class ArticleWebData extends BaseResponse<ArticleWebData> {

    private WebData data;

    public WebData getData() {
        return data;
    }

    public static class WebData {
        private String title;
        private String link;
        private String html;
        private boolean isFavourite;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getHtml() {
            return html;
        }

        public boolean isFavourite() {
            return isFavourite;
        }
    }
}
