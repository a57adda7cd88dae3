/*
 * Factory for the key-set entry: get and provide both return KeyModule.provide's constant true.
 * create hands back the single instance kept in KeyModuleFactoryHolder rather than making a new
 * factory.
 */
package com.calrivik.android.ui.mycoupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return MyCouponsViewModel_HiltModules.KeyModule.provide();
  }
}
