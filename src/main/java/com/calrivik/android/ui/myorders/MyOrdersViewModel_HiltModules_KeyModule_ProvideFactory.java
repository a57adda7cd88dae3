/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns the single factory stored in
 * MyOrdersKeyModuleHolder's static field, and get boxes the value of the static provide.
 */
package com.calrivik.android.ui.myorders;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is built when MyOrdersKeyModuleHolder is initialized, so every create
    // call returns the same object.
    return MyOrdersKeyModuleHolder.keyModuleProvideFactory;
  }

  public static boolean provide() {
    return MyOrdersViewModel_HiltModules.KeyModule.provide();
  }
}
