/*
 * Declares the methods JavaScript may call on the native module registered under NAME, and a
 * concrete subclass supplies every body. Methods that take a Promise report their outcome through
 * it; the others return nothing to JavaScript.
 */
package com.facebook.fbreact.specs;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Spec of the headless sign-in native module, in the shape React Native's codegen gives the
 * specs of com.facebook.fbreact.specs: the JS side calls these methods by name.
 */
public abstract class NativeHeadlessSdkTurbornSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript looks the module up by this exact string, so changing it breaks the calls from the
   * script side.
   */
  public static final String NAME = "ZenbeVia";

  public NativeHeadlessSdkTurbornSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void initialize(String appId, @Nullable String loginUri);

  @ReactMethod
  public abstract void start(ReadableMap data);

  @ReactMethod
  public abstract void startAuth(ReadableMap data, Promise promise);

  @ReactMethod
  public abstract void commitResponse(@Nullable ReadableMap response);

  @ReactMethod
  public abstract void cleanup();

  @ReactMethod
  public abstract void setDevLogging(boolean enabled);

  @ReactMethod
  public abstract void isWhatsappInstalled(Promise promise);

  @ReactMethod
  public abstract void initTrueCaller(ReadableMap request, Promise promise);

  /**
   * The promise parameters marked Nullable here and in isSdkReady may arrive as null, so
   * implementations must check them before resolving.
   */
  @ReactMethod
  public abstract void pushNewCallbackPromise(@Nullable Promise promise);

  @ReactMethod
  public abstract void isSdkReady(@Nullable Promise promise);

  @ReactMethod
  public abstract void clearStorage();
}
