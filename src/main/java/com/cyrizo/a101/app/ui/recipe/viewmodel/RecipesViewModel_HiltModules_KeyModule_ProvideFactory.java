/*
 * Dagger factory for the RecipesViewModel key-set entry. get and provide both delegate to
 * KeyModule.provide, which returns true. create hands back the shared instance held in
 * RecipesProvideFactoryHolder rather than a new object.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RecipesProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return RecipesViewModel_HiltModules.KeyModule.provide();
  }
}
