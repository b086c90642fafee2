/*
 * Configures the React Native host for the application. The JS bundle path comes from
 * BundleFileProvider, the entry module is index, and developer support is switched off, so the app
 * runs from the bundle file rather than from developer tooling.
 */
package com.quavinor.react;

import android.app.Application;

import androidx.annotation.Nullable;

import com.facebook.react.PackageList;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.quavinor.ui.activities.CustomBridgeModule;
import com.shopify.reactnative.flash_list.ReactNativeFlashListPackage;

import java.util.List;

import bundle.BundleFileProvider;

public class Host extends ReactNativeHost {

    public Host(Application application) {
        super(application);
    }

    @Nullable
    @Override
    public String getJSBundleFile() {
        return BundleFileProvider.getBundleFilePath();
    }

    @Override
    public String getJSMainModuleName() {
        return "index";
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    public List<ReactPackage> getPackages() {

        // Starts from the autolinked package list and appends three packages by hand.
        List<ReactPackage> packages = new PackageList(this).getPackages();
        packages.add(new CustomBridgeModule());
        packages.add(new QuavinorReactPackage());
        packages.add(new ReactNativeFlashListPackage());
        return packages;
    }

}
