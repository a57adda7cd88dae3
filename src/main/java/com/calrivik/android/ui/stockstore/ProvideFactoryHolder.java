/*
 * Holds the single shared factory instance that the key-module provide factory's create() returns.
 */
package com.calrivik.android.ui.stockstore;

public abstract class ProvideFactoryHolder {
  public static final StockStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockStoreViewModel_HiltModules_KeyModule_ProvideFactory();
}
