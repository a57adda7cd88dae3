/*
 * Holds the single shared KeyModule provide factory for RecipesViewModel, which that factory's
 * create method returns.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

public abstract class RecipesProvideFactoryHolder {
  public static final RecipesViewModel_HiltModules_KeyModule_ProvideFactory factory = new RecipesViewModel_HiltModules_KeyModule_ProvideFactory();
}
