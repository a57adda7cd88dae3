/*
 * Keeps one shared MasterPassBrowserViewModel key-module provide factory in a static field, which
 * that factory's create() returns on every call.
 */
package com.calrivik.android.ui.compose.online.masterpass;

// Holds the shared instance returned by MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class MasterPassBrowserViewModelKeyModuleHolder {
  public static final MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
}
