/*
 * Base binding for a debug settings screen. It exposes four BottomTextView views, four Switch
 * toggles, three CustomEditTextThin inputs, one LinearLayout and the AppBarBinding of the toolbar.
 * Every field is final and is set once in the constructor from its argument. The subclass decides
 * which mapped view feeds each argument.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.CustomEditTextThin;

public abstract class ActivityDebugConfigBinding extends ViewDataBinding {
    @NonNull
    public final BottomTextView btChangeAB;
    @NonNull
    public final BottomTextView btvChangeDeeplink;
    @NonNull
    public final BottomTextView btvDiagnosticDxPwaChange;
    @NonNull
    public final BottomTextView btvWebIntChange;
    @NonNull
    public final Switch enableFirebaseCrashlytics;
    @NonNull
    public final Switch enableWebviewHostUrlChange;
    @NonNull
    public final CustomEditTextThin etvChangePeDeeplink;
    @NonNull
    public final CustomEditTextThin etvChangeWebIntUrl;
    @NonNull
    public final CustomEditTextThin etvDiagnosticDxPwaChangeUrl;
    @NonNull
    public final LinearLayout llWebviewHostUrlChange;
    @NonNull
    public final Switch sendCtpEvents;
    @NonNull
    public final Switch showCtpEvents;
    /**
     * toolBar is the only field that holds a binding object instead of a view. The subclass passes
     * null here when it finds no toolbar view.
     */
    @NonNull
    public final AppBarBinding toolBar;


    /**
     * The subclass passes views by position, so adding or reordering a parameter must be matched
     * in its super call. _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ActivityDebugConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomTextView btChangeAB, BottomTextView btvChangeDeeplink
        , BottomTextView btvDiagnosticDxPwaChange, BottomTextView btvWebIntChange
        , Switch enableFirebaseCrashlytics, Switch enableWebviewHostUrlChange
        , CustomEditTextThin etvChangePeDeeplink, CustomEditTextThin etvChangeWebIntUrl
        , CustomEditTextThin etvDiagnosticDxPwaChangeUrl, LinearLayout llWebviewHostUrlChange
        , Switch sendCtpEvents, Switch showCtpEvents, AppBarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btChangeAB = btChangeAB;
        this.btvChangeDeeplink = btvChangeDeeplink;
        this.btvDiagnosticDxPwaChange = btvDiagnosticDxPwaChange;
        this.btvWebIntChange = btvWebIntChange;
        this.enableFirebaseCrashlytics = enableFirebaseCrashlytics;
        this.enableWebviewHostUrlChange = enableWebviewHostUrlChange;
        this.etvChangePeDeeplink = etvChangePeDeeplink;
        this.etvChangeWebIntUrl = etvChangeWebIntUrl;
        this.etvDiagnosticDxPwaChangeUrl = etvDiagnosticDxPwaChangeUrl;
        this.llWebviewHostUrlChange = llWebviewHostUrlChange;
        this.sendCtpEvents = sendCtpEvents;
        this.showCtpEvents = showCtpEvents;
        this.toolBar = toolBar;
    }

}
