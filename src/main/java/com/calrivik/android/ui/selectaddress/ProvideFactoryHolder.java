package com.calrivik.android.ui.selectaddress;

/**
 * Holds the shared factory instance returned by
 * {@link SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory#create()}.
 */
public abstract class ProvideFactoryHolder {
  /**
   * Built when the holder class is first initialized, on first access to this field, then reused.
   */
  public static final SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new SelectAddressViewModel_HiltModules_KeyModule_ProvideFactory();
}
