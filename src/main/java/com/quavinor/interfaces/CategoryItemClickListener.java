/*
 * Click callback for a category recommendation item, passing the clicked view, its model and its
 * list position.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.models.CategoryRecommendationModel;

public interface CategoryItemClickListener {
    void onItemClick(View view, CategoryRecommendationModel model, final Integer position);

}
