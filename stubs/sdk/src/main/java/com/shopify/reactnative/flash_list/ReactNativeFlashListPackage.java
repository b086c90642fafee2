// A stand-in for ReactNativeFlashListPackage of the FlashList React Native library, whose Android
// part no Maven registry serves. It registers no modules or views: no JavaScript bundle here renders
// a FlashList. Only the members the app calls are here.
package com.shopify.reactnative.flash_list;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ReactNativeFlashListPackage implements ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
