/*
 * Keeps one shared instance of DashboardViewModel's key-module factory for that factory's create()
 * method.
 */
package com.calrivik.android.ui.compose.dashboard;

public abstract class DashboardViewModelKeyFactoryHolder {
  public static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory instance = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
}
