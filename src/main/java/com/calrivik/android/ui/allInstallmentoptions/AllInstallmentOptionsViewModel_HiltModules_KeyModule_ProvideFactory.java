/*
 * Supplies the true key-set value for the view model: create returns the single instance held in
 * AllInstallmentOptionsProvideFactories, and get and provide both forward to KeyModule.provide.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllInstallmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static AllInstallmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AllInstallmentOptionsProvideFactories.provideFactory;
  }

  public static boolean provide() {
    return AllInstallmentOptionsViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }
}
