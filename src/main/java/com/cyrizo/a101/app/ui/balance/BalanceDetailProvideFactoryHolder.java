package com.cyrizo.a101.app.ui.balance;

// Holds the shared instance returned by BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class BalanceDetailProvideFactoryHolder {
  /**
   * Built when this holder class first loads, which is the first create() call.
   */
  public static final BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
