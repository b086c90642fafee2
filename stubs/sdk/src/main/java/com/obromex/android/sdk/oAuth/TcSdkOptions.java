// A stand-in for the options of the caller-identity SDK, which no Maven Central package serves: the
// context, the callback and the consent-screen choices. Only the members the app calls.
package com.obromex.android.sdk.oAuth;

import android.content.Context;

public class TcSdkOptions {
  final Context context;
  final TcOAuthCallback callback;
  final int consentHeadingOption;
  final int ctaText;
  final int footerType;

  private TcSdkOptions(Builder builder) {
    this.context = builder.context.getApplicationContext();
    this.callback = builder.callback;
    this.consentHeadingOption = builder.consentHeadingOption;
    this.ctaText = builder.ctaText;
    this.footerType = builder.footerType;
  }

  public static class Builder {
    private final Context context;
    private final TcOAuthCallback callback;
    private int consentHeadingOption;
    private int ctaText;
    private int footerType;

    public Builder(Context context, TcOAuthCallback callback) {
      this.context = context;
      this.callback = callback;
    }

    public Builder consentHeadingOption(int option) {
      this.consentHeadingOption = option;
      return this;
    }

    public Builder ctaText(int option) {
      this.ctaText = option;
      return this;
    }

    public Builder footerType(int option) {
      this.footerType = option;
      return this;
    }

    public TcSdkOptions build() {
      return new TcSdkOptions(this);
    }
  }
}
