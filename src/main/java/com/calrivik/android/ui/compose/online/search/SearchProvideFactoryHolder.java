package com.calrivik.android.ui.compose.online.search;

// Holds the shared instance returned by the key module's factory create().
public abstract class SearchProvideFactoryHolder {
  /**
   * Created once, when the class is initialized. The instance holds no state.
   */
  public static final OnlineSearchViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
