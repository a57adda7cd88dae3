/*
 * Supplies the key-set entry for BalanceDetailViewModel by delegating to KeyModule.provide, so get
 * always yields true.
 */
package com.cyrizo.a101.app.ui.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance from BalanceDetailProvideFactoryHolder
    // serves every caller instead of a new object per call.
    return BalanceDetailProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceDetailViewModel_HiltModules.KeyModule.provide();
  }
}
