/*
 * Supplies the key-set entry from KeyModule as a Factory<Boolean>; get and provide both delegate
 * to KeyModule.provide, so the value is always true.
 */
package com.calrivik.android.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared ProfileKeyFactoryHolder instance rather than allocating, since the factory holds no state.
    return ProfileKeyFactoryHolder.keyFactory;
  }

  /**
   * Static, so callers can read the value without a factory instance.
   */
  public static boolean provide() {
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }
}
