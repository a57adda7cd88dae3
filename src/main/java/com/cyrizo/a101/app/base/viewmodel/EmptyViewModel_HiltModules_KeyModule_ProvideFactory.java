/*
 * Supplies the Boolean for EmptyViewModel's key-set entry. get and the static provide both forward
 * to EmptyViewModel_HiltModules.KeyModule.provide. create returns the single instance kept in
 * EmptyViewModelProvideFactoryHolder. The qualifier metadata ties this value to the
 * HiltViewModelMap.KeySet binding.
 */
package com.cyrizo.a101.app.base.viewmodel;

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
public final class EmptyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is boxed to Boolean here.
    return provide();
  }

  public static EmptyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EmptyViewModelProvideFactoryHolder.emptyViewModelProvideFactory;
  }

  public static boolean provide() {
    return EmptyViewModel_HiltModules.KeyModule.provide();
  }
}
