/*
 * Declares the ratings layout: five nested RatingBarsItemBinding instances, one per included row,
 * inside the llbars LinearLayout, plus the list they display. The subclass implements
 * setEntityList, which stores the list in mEntityList. On the next bind, each bar gets one element
 * of that list by position.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RatingBarsBinding extends androidx.databinding.ViewDataBinding {
    public RatingBarsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar1
        , com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar2
        , com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar3
        , com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar4
        , com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar5
        , android.widget.LinearLayout llbars
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar1 = includedBar1;
        this.includedBar2 = includedBar2;
        this.includedBar3 = includedBar3;
        this.includedBar4 = includedBar4;
        this.includedBar5 = includedBar5;
        this.llbars = llbars;
    }
    // views
    @NonNull
    public final com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar1;
    /**
     * includedBar1 to includedBar5 receive list positions 0 to 4, in that order.
     */
    @NonNull
    public final com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar2;
    @NonNull
    public final com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar3;
    @NonNull
    public final com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar4;
    @NonNull
    public final com.renvovia.rxpal.databinding.RatingBarsItemBinding includedBar5;
    @NonNull
    public final android.widget.LinearLayout llbars;
    // variables
    public abstract void setEntityList(@Nullable java.util.ArrayList entityList);
    /**
     * The last list passed to setEntityList. While it is null, every bar is given a null entity.
     */
    public java.util.ArrayList mEntityList;
}
