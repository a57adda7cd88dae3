/*
 * Holds the single shared SettingsViewModel_HiltModules_KeyModule_ProvideFactory that the
 * factory's create method returns, so no new factory is allocated per call.
 */
package com.calrivik.android.ui.settings;

public abstract class SettingsKeyModuleProvideFactoryHolder {
  public static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
