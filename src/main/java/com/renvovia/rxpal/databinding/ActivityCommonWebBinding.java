/*
 * Base binding for a web screen. It holds the SeekBar, the WebView and the AppBarBinding of the
 * toolbar, each set once in the constructor, and passes the observed-field count straight to
 * ViewDataBinding.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final WebView webView;


    public ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar seekBar, AppBarBinding toolBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.toolBar = toolBar;
        this.webView = webView;
    }

}
