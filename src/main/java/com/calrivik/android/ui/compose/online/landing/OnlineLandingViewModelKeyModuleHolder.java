/*
 * Keeps one shared KeyModule provide factory in a static field, so create() on that factory
 * returns this same object every time.
 */
package com.calrivik.android.ui.compose.online.landing;

// Holds the shared instance returned by OnlineLandingViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class OnlineLandingViewModelKeyModuleHolder {
  public static final OnlineLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineLandingViewModel_HiltModules_KeyModule_ProvideFactory();
}
