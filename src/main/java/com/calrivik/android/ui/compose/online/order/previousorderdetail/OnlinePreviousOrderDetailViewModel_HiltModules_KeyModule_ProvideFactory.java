/*
 * Supplies the key-set entry for the previous-order-detail ViewModel as a boxed Boolean, obtained
 * by delegating to KeyModule.provide().
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlinePreviousOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one instance kept in the key holder instead of allocating a new one, since this
   * factory holds no state and can be shared.
   */
  public static OnlinePreviousOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlinePreviousOrderDetailKeyHolder.keyFactory;
  }

  public static boolean provide() {
    return OnlinePreviousOrderDetailViewModel_HiltModules.KeyModule.provide();
  }
}
