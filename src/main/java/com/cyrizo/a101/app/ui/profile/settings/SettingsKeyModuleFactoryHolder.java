package com.cyrizo.a101.app.ui.profile.settings;

/**
 * Holds the single shared instance of the key module factory.
 */
public abstract class SettingsKeyModuleFactoryHolder {
  /**
   * The class is abstract, so the holder is never instantiated.
   */
  public static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
