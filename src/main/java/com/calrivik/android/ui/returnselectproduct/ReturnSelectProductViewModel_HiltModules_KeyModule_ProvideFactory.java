/*
 * Dagger factory that yields the Boolean key flag for the return product view model. Both get and
 * the static provide delegate to the Hilt key module, while create returns the single shared
 * instance kept in the holder.
 */
package com.calrivik.android.ui.returnselectproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ReturnSelectProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnSelectProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call instead of allocating a new one.
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return ReturnSelectProductViewModel_HiltModules.KeyModule.provide();
  }
}
