/*
 * Supplies the key-set entry for MyAddressesViewModel as a Factory. Both get and the static
 * provide return KeyModule.provide, which is true. create hands back the one shared instance held
 * in KeyModuleProvideFactoryHolder instead of allocating a new one.
 */
package com.calrivik.android.ui.myaddresses;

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
public final class MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAddressesViewModel_HiltModules.KeyModule.provide();
  }
}
