/*
 * Keeps one shared key factory instance, which the factory's create method returns on every call.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport;

public abstract class LiveSupportKeyProvideFactoryHolder {
  public static final LiveSupportViewModel_HiltModules_KeyModule_ProvideFactory factory = new LiveSupportViewModel_HiltModules_KeyModule_ProvideFactory();
}
