// A stand-in for PackageList, the class React Native's Gradle autolinking writes into an app's build
// (no registry serves it): the packages of the app's JavaScript dependencies. This app links none
// beyond React Native's own main package. Only the members the app calls are here.
package com.facebook.react;

import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {

    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
    }
}
