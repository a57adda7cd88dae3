/*
 * Keeps one shared key factory instance, which the matching factory's create method returns on
 * every call.
 */
package com.calrivik.android.ui.compose.online.home;

public abstract class OnlineHomeKeyProvideFactoryHolder {
  public static final OnlineHomeViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineHomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
