/*
 * Supplies the bill view model's key-set entry as a boxed Boolean. get() and provide() both
 * delegate to KeyModule.provide, and create() returns the shared instance from the holder.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class A101PlusBillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static A101PlusBillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return A101PlusBillKeyModuleFactoryHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without an instance; it is always true.
   */
  public static boolean provide() {
    return A101PlusBillViewModel_HiltModules.KeyModule.provide();
  }
}
