/*
 * Click callback for a generic list item, passing the view, its model and its position.
 */
package com.quavinor.interfaces;

import android.view.View;

import com.quavinor.models.GenericItemModel;

public interface GenericItemClickListener {

    void onItemClick(View view, GenericItemModel data, final Integer position);

}
