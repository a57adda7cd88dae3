/*
 * Dagger factory for FavoriteRecipesViewModel's key-set entry. get() and provide() both defer to
 * KeyModule.provide(), so they return true. create() returns the instance held in
 * FavoriteRecipesKeyProvideFactoryHolder instead of building a new one, which works because this
 * factory has no fields.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FavoriteRecipesKeyProvideFactoryHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return FavoriteRecipesViewModel_HiltModules.KeyModule.provide();
  }
}
