package com.calrivik.android.ui.checkout;

// Holds the shared instance returned by the key module's provide factory.
public abstract class ProvideFactoryHolder {
  /**
   * Created once when the class loads, so create() never allocates.
   */
  public static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
}
