package com.quavinor.models;

/**
 * Carousel of brands on the home page.
 */
public class HomeBrandCarousel {

    /**
     * One brand of the carousel: id, name, image and the vertical it belongs to.
     */
    public static class BrandItems {
        private String id;
        private String brandName;
        private String image;
        private String vertical;

        public String getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getImage() {
            return image;
        }

        public String getVertical() {
            return vertical;
        }
    }
}
