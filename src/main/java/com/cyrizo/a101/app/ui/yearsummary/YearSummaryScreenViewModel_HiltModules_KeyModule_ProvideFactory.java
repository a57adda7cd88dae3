/*
 * Exposes KeyModule.provide() as a Boolean factory for the key-set map entry, qualified by
 * HiltViewModelMap.KeySet. create() returns the shared instance from
 * YearSummaryKeyModuleFactoryHolder, and get() boxes the true value.
 */
package com.cyrizo.a101.app.ui.yearsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YearSummaryScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YearSummaryScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YearSummaryKeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return YearSummaryScreenViewModel_HiltModules.KeyModule.provide();
  }
}
