package com.calrivik.android.ui.compose.online.webview;

/**
 * Holds the shared instance returned by
 * {@link InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class InAppBrowserProvideFactoryHolder {
  /**
   * This is created once when the class loads and is reused by every create() call.
   */
  public static final InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory factory = new InAppBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
}
