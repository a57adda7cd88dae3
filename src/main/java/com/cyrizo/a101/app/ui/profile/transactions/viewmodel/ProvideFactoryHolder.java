package com.cyrizo.a101.app.ui.profile.transactions.viewmodel;

/**
 * Holds the shared instance of the key module's provide factory.
 */
public abstract class ProvideFactoryHolder {
  /**
   * Built once, when the holder class is first loaded.
   */
  public static final TransactionViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new TransactionViewModel_HiltModules_KeyModule_ProvideFactory();
}
