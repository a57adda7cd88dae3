package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences;

/**
 * Holds the single shared instance of the key module factory.
 */
public abstract class CommunicationPreferencesKeyModuleFactoryHolder {
  /**
   * The class is abstract, so the holder itself is never instantiated, only read.
   */
  public static final CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
}
