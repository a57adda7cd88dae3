package com.calrivik.android.ui.compose.online.search.barcode;

/**
 * Holds the shared instance returned by
 * {@link OnlineBarcodeViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class OnlineBarcodeProvideFactoryHolder {
  /**
   * This is created once when the class loads and is reused by every create() call.
   */
  public static final OnlineBarcodeViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
}
