/*
 * Supplies the key-set value for A101HadiViewModel. provide() forwards to KeyModule.provide(),
 * which returns true, and get() autoboxes that result to Boolean.TRUE. create() returns the shared
 * holder instance instead of allocating a new factory.
 */
package com.calrivik.android.ui.compose.a101hadi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class A101HadiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static A101HadiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return A101HadiViewModelKeyFactoryHolder.instance;
  }

  public static boolean provide() {
    return A101HadiViewModel_HiltModules.KeyModule.provide();
  }
}
