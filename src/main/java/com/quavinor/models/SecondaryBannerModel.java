/*
 * Parses the banner reply: secondaryBanner wraps a "banners" array whose entries become
 * TopBanners, so callers go through getSecondaryBanner() and then getBanners().
 */
package com.quavinor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavinor.base.BaseResponse;

import java.util.List;

/**
 * Response of the merchandising banners request.
 */
public class SecondaryBannerModel extends BaseResponse<SecondaryBannerModel> {

    /**
     * Null when the key is missing; the banners list inside may also be null.
     */
    @SerializedName("secondaryBanner")
    @Expose
    private SecondaryBanner secondaryBanner;

    public SecondaryBanner getSecondaryBanner() {
        return secondaryBanner;
    }

    public static class SecondaryBanner {

        @SerializedName("banners")
        @Expose
        private List<TopBanners> banners;

        public List<TopBanners> getBanners() {
            return banners;
        }
    }
}
