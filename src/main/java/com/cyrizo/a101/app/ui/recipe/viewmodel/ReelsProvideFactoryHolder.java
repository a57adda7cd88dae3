/*
 * Holds the single shared KeyModule provide factory for ReelsViewModel, which that factory's
 * create method returns.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel;

public abstract class ReelsProvideFactoryHolder {
  public static final ReelsViewModel_HiltModules_KeyModule_ProvideFactory factory = new ReelsViewModel_HiltModules_KeyModule_ProvideFactory();
}
