/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set entry. Both get and provide delegate
 * to KeyModule.provide, so they always return true.
 */
package com.cyrizo.a101.app.ui.home.fragments.main;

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
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from MainViewModelKeyFactories, because this factory holds no
    // state that would differ per caller.
    return MainViewModelKeyFactories.mainKeyFactory;
  }

  public static boolean provide() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }
}
