package com.calrivik.android.ui.compose.online;

/** Holds the shared key module factory instance. */
public abstract class A101OnlineViewModelKeyFactoryHolder {
  /**
   * Created when the holder class loads; every create() call returns this object.
   */
  public static final A101OnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new A101OnlineViewModel_HiltModules_KeyModule_ProvideFactory();
}
