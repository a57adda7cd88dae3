/*
 * Adapts LegalDocApprovalViewModel_HiltModules.KeyModule.provide() to a Dagger Factory<Boolean>.
 * Both get() and the static provide() return the constant true. create() returns the shared
 * instance from LegalDocApprovalKeyModuleFactoryHolder rather than allocating a new one.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LegalDocApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegalDocApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reusing one instance works because this factory keeps no state.
    return LegalDocApprovalKeyModuleFactoryHolder.factory;
  }

  public static boolean provide() {
    return LegalDocApprovalViewModel_HiltModules.KeyModule.provide();
  }
}
