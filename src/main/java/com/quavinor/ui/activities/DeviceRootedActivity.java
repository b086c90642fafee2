package com.quavinor.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavinor.base.BaseActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDeviceRootedBinding;

/**
 * The rooted-device screen; it is its binding's click callback, and its button closes it.
 */
public class DeviceRootedActivity extends BaseActivity<ActivityDeviceRootedBinding> {

    @Override
    public int getResId() {
        return R.layout.activity_device_rooted;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.setCallBack(this);
    }

    public void onFinish() {
        finish();
    }
}
