package com.calrivik.android.ui.compose.online.storestock;

/**
 * Holds the shared instance returned by
 * {@link StoreStockViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class StoreStockProvideFactoryHolder {
  /**
   * This is created once when the class loads and is reused by every create() call.
   */
  public static final StoreStockViewModel_HiltModules_KeyModule_ProvideFactory factory = new StoreStockViewModel_HiltModules_KeyModule_ProvideFactory();
}
