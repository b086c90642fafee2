package com.quavinor.neworderflow.utils;

import com.renvovia.rxpal.R;

/**
 * The icon of a product category (a CategoryEnum name, any case): healthcare products have their
 * own icon, every medicine pack the medicine icon.
 */
public class IconCategory {

    public int getCategoryIcon(String category) {
        if (category != null && CategoryEnum.OTC.toString().equalsIgnoreCase(category)) {
            return R.drawable.ic_otc_vector;
        }
        return R.drawable.ic_medicine;
    }
}
