/*
 * Supplies React Native with seven app modules and no view managers. A module absent from this
 * list is not created by this package, so the React pages cannot reach it through this package.
 */
package com.quavinor.react;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.quavinor.react.nativemodules.Database;
import com.quavinor.react.nativemodules.Firebase;
import com.quavinor.react.nativemodules.Navigation;
import com.quavinor.react.nativemodules.PhoneNumberFetch;
import com.quavinor.react.nativemodules.TrueCallerAuthModule;
import com.quavinor.react.views.NativeActivityModule;
import com.zenbevia.ZenbeViaModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's own native modules, as the React pages reach them by name.
 */
public class QuavinorReactPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // A fresh list with fresh module instances is built on each call, and every module
        // receives the same context.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new Database(reactContext));
        modules.add(new Firebase(reactContext));
        modules.add(new Navigation(reactContext));
        modules.add(new PhoneNumberFetch(reactContext));
        modules.add(new TrueCallerAuthModule(reactContext));
        modules.add(new NativeActivityModule(reactContext));
        modules.add(new ZenbeViaModule(reactContext));
        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // Returns an immutable empty list, so this package registers no custom view managers.
        return Collections.emptyList();
    }
}
