/*
 * Keeps one shared key factory instance, which the factory's create method returns on every call
 * instead of allocating a new one.
 */
package com.calrivik.android.ui.compose.online.helpandsupport;

public abstract class HelpAndSupportKeyProvideFactoryHolder {
  public static final HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory factory = new HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();
}
