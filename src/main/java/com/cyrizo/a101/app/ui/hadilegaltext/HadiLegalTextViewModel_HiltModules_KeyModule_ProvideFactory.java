/*
 * Supplies the key-set marker for HadiLegalTextViewModel as a Dagger factory, delegating to
 * KeyModule.provide(). create() returns the single instance kept in HadiLegalTextKeyFactoryHolder.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class HadiLegalTextViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true from provide() for Factory<Boolean>.
    return provide();
  }

  public static HadiLegalTextViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HadiLegalTextKeyFactoryHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return HadiLegalTextViewModel_HiltModules.KeyModule.provide();
  }
}
