/*
 * Declares an empty class that carries the data-binding build-info annotation.
 */
package com.renvovia.rxpal;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
    public DataBindingTriggerClass(){

    }
}
