/*
 * Dagger factory for KeyModule's marker value: get() and provide() both return what
 * KeyModule.provide() returns. create() hands back one shared instance held in
 * KeyModuleFactoryHolder rather than building a new one.
 */
package com.cyrizo.a101.app.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }
}
