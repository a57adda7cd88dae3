/*
 * Holds one stateless key-set factory for the insurance view model in a static final field, so
 * create() never allocates.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance;

// Shared instance returned by OnlineCheckoutInsuranceViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class KeyModuleProvideFactoryHolder {
  public static final OnlineCheckoutInsuranceViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new OnlineCheckoutInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
}
