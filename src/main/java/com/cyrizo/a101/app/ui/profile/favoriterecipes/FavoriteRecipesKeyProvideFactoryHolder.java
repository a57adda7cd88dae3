/*
 * Holds the one key-provide factory instance. That factory's create() returns this instance on
 * every call.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes;

/**
 * Holds the shared instance of {@link FavoriteRecipesViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class FavoriteRecipesKeyProvideFactoryHolder {
  public static final FavoriteRecipesViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new FavoriteRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
}
