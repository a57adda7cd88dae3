/*
 * Dagger factory for the ReelsViewModel key-set entry. get and provide both delegate to
 * KeyModule.provide, which returns true. create returns the shared instance held in
 * ReelsProvideFactoryHolder rather than a new object.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ReelsProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return ReelsViewModel_HiltModules.KeyModule.provide();
  }
}
