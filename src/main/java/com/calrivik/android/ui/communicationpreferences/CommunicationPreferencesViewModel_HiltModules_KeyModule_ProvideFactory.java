/*
 * Supplies the key-set entry for CommunicationPreferencesViewModel as a Factory of Boolean. create
 * returns the one shared instance held by KeyModuleFactoryHolder. get and the static provide both
 * forward to KeyModule.provide, so every call yields true.
 */
package com.calrivik.android.ui.communicationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationPreferencesViewModel_HiltModules.KeyModule.provide();
  }
}
