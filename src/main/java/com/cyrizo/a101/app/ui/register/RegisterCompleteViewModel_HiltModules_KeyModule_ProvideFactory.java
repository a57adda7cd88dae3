/*
 * Dagger factory for KeyModule's boolean binding. get delegates to KeyModule.provide, and create
 * returns the single instance kept in RegisterCompleteKeyModuleFactoryHolder instead of allocating
 * a new one.
 */
package com.cyrizo.a101.app.ui.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static RegisterCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RegisterCompleteKeyModuleFactoryHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return RegisterCompleteViewModel_HiltModules.KeyModule.provide();
  }
}
