/*
 * Callback interface of five click handlers, each given the View that was clicked.
 */
package com.quavinor.diagnostics.utils;

import android.view.View;

public interface PdpClickListener {
    void onDescClickClick(View view);
    void onTestIncludedClickClick(View view);
    void onCartClick(View view);
    void onShareClick(View view);
    void onSearchClick(View view);

}
