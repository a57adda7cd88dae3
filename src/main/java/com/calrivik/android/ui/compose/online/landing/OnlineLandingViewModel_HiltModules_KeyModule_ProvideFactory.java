/*
 * Exposes the OnlineLandingViewModel key-set entry as a Dagger factory of Boolean; get and provide
 * both end in KeyModule.provide and always yield true.
 */
package com.calrivik.android.ui.compose.online.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance from the holder instead of allocating a new one, which
    // works because the factory keeps no fields.
    return OnlineLandingViewModelKeyModuleHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineLandingViewModel_HiltModules.KeyModule.provide();
  }
}
