/*
 * Supplies the OtpVerifyViewModel key-set entry as a Dagger Factory. get() boxes the boolean that
 * KeyModule.provide() returns.
 */
package com.calrivik.android.ui.otpverify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared static instance each time instead of building a new factory.
   */
  public static OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return OtpVerifyViewModel_HiltModules.KeyModule.provide();
  }
}
