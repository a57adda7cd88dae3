/*
 * Boolean factory for OtpViewModel's key-set entry. create hands out the shared instance from
 * KeyModuleFactories rather than a new one, and get and provide both return KeyModule.provide,
 * which is true.
 */
package com.calrivik.android.ui.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactories.provideFactory;
  }

  public static boolean provide() {
    return OtpViewModel_HiltModules.KeyModule.provide();
  }
}
