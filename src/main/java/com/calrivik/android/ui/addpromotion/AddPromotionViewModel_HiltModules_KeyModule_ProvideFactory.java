/*
 * Key-set factory for AddPromotionViewModel. get, provide and the shared instance from create all
 * end in KeyModule.provide, so each call returns true.
 */
package com.calrivik.android.ui.addpromotion;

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
public final class AddPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Sharing one instance works because this factory keeps no state.
    return AddPromotionKeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return AddPromotionViewModel_HiltModules.KeyModule.provide();
  }
}
