package com.quavinor.customviews;

import java.util.List;

/**
 * The image urls of the safety carousel, in the order the remote config lists them.
 */
public class SafetyImageCarousel {

    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
