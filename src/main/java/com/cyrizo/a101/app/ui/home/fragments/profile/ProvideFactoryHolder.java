package com.cyrizo.a101.app.ui.home.fragments.profile;

/**
 * Holds the shared instance of the key module's provide factory.
 */
public abstract class ProvideFactoryHolder {
  /**
   * Created the first time this holder is used, not when the factory class loads.
   */
  public static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
}
