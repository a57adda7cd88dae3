package com.calrivik.android.ui.myorders;

/** Holds the shared instance of the key module provide factory. */
public abstract class MyOrdersKeyModuleHolder {
  /**
   * Built when this class first loads. The factory has no fields, so callers cannot tell they
   * share one instance.
   */
  public static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
}
