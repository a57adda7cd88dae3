/*
 * Serves PlusViewModel's boolean key-set entry as a Factory by delegating to KeyModule.provide.
 * Its create method returns the single instance held in KeyModuleFactories rather than a new one.
 */
package com.cyrizo.a101.app.ui.profile.plus;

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
public final class PlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactories.provideFactory;
  }

  public static boolean provide() {
    return PlusViewModel_HiltModules.KeyModule.provide();
  }
}
