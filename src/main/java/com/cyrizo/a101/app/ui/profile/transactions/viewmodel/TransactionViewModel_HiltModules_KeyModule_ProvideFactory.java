/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. get() boxes the result of provide(),
 * which delegates to TransactionViewModel_HiltModules.KeyModule.provide(). create() returns the
 * shared instance held in ProvideFactoryHolder instead of allocating a new one.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return TransactionViewModel_HiltModules.KeyModule.provide();
  }
}
