/*
 * Supplies the key-set marker from KeyModule as a Factory; it keeps no state, so create() hands
 * out the one instance held by ProductListKeyFactoryHolder.
 */
package com.calrivik.android.ui.productlist;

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
public final class ProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide().
    return provide();
  }

  public static ProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating a new one on every call.
    return ProductListKeyFactoryHolder.keyFactory;
  }

  public static boolean provide() {
    return ProductListViewModel_HiltModules.KeyModule.provide();
  }
}
