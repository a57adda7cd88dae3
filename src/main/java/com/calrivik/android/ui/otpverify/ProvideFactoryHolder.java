/*
 * Holds a single shared instance of the KeyModule provide factory as a constant.
 */
package com.calrivik.android.ui.otpverify;

public abstract class ProvideFactoryHolder {
  public static final OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
}
