/*
 * Supplies the key-set entry for the previous-orders ViewModel as a boxed Boolean, obtained by
 * delegating to KeyModule.provide().
 */
package com.calrivik.android.ui.compose.online.order.previous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlinePreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance kept in the key holder instead of allocating a new one, since this
   * factory holds no state.
   */
  public static OnlinePreviousOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlinePreviousOrdersKeyHolder.keyFactory;
  }

  public static boolean provide() {
    return OnlinePreviousOrdersViewModel_HiltModules.KeyModule.provide();
  }
}
