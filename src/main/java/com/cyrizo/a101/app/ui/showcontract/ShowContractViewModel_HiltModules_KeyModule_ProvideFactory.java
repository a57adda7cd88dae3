/*
 * Dagger factory for ShowContractViewModel's key-set boolean. get returns KeyModule.provide boxed
 * as Boolean, and create returns the shared instance held in
 * ShowContractViewModelFactories.provideFactory rather than a new one.
 */
package com.cyrizo.a101.app.ui.showcontract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShowContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to match Factory<Boolean>.
    return provide();
  }

  public static ShowContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ShowContractViewModelFactories.provideFactory;
  }

  public static boolean provide() {
    return ShowContractViewModel_HiltModules.KeyModule.provide();
  }
}
