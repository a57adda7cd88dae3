/*
 * Dagger factory for the KeyModule marker value. get and the static provide both return
 * KeyModule.provide(), which is true. create returns the one shared instance held by
 * KeyModuleProvideFactoryHolder instead of building a new factory.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CancelDeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelDeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return CancelDeleteAccountOtpViewModel_HiltModules.KeyModule.provide();
  }
}
