package com.calrivik.android.ui.compose.online.profile;

// Holds the shared instance returned by the key module's factory create().
public abstract class ProvideFactoryHolder {
  /**
   * Created once, when the class is initialized. The instance holds no state.
   */
  public static final OnlineProfileViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineProfileViewModel_HiltModules_KeyModule_ProvideFactory();
}
