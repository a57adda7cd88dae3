/*
 * Exposes KeyModule.provide as a Factory of Boolean for the ViewModel key set. create hands out
 * one shared instance held in InstanceHolder, and get boxes the result of the static provide,
 * which delegates to the module method.
 */
package com.calrivik.android.ui.myfavorites;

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
public final class MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFavoritesViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the shared instance until create first touches it, relying
  // on JVM class initialization to run that setup exactly once even across threads.
  private static final class InstanceHolder {
    static final MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
