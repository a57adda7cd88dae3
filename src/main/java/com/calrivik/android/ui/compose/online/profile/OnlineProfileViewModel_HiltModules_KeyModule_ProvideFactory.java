/*
 * Supplies the key-set marker for OnlineProfileViewModel. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns the one shared instance held in ProvideFactoryHolder
 * instead of making a new factory.
 */
package com.calrivik.android.ui.compose.online.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineProfileViewModel_HiltModules.KeyModule.provide();
  }
}
