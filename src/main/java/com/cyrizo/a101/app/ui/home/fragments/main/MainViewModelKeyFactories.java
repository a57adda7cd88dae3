/*
 * Holds the single shared key-module factory that
 * MainViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.cyrizo.a101.app.ui.home.fragments.main;

public abstract class MainViewModelKeyFactories {
  public static final MainViewModel_HiltModules_KeyModule_ProvideFactory mainKeyFactory = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
}
