/*
 * getData returns the ArticleDetail list field itself, so changes to that list alter this
 * response.
 */
package com.quavinor.models;

import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * A page of health articles.
 */
public class Articles extends BaseResponse<Articles> {

    private List<ArticleDetail> data;

    public List<ArticleDetail> getData() {
        return data;
    }
}
