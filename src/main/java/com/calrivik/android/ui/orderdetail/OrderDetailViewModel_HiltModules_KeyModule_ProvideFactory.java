/*
 * Dagger factory for the KeyModule key-set entry: get and provide both return the constant from
 * KeyModule.provide, and create hands out a single shared instance that is initialized lazily.
 */
package com.calrivik.android.ui.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OrderDetailViewModelKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the holder class loads, and the instance is built, only on the first call to
  // create.
  private static final class OrderDetailViewModelKeyHolder {
    private static final OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
