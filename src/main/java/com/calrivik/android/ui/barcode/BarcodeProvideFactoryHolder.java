/*
 * Keeps one shared key-set factory instance.
 */
package com.calrivik.android.ui.barcode;

public abstract class BarcodeProvideFactoryHolder {
  /**
   * Returned by every create call.
   */
  public static final BarcodeViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new BarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
}
