/*
 * Holds the shared key-module factory instance that its create method returns.
 */
package com.calrivik.android.ui.otp;

public abstract class KeyModuleFactories {
  public static final OtpViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OtpViewModel_HiltModules_KeyModule_ProvideFactory();
}
