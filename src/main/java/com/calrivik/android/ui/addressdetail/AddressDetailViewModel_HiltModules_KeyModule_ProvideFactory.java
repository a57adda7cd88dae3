/*
 * Dagger factory for the Boolean key-set entry; both get() and provide() return the value from
 * KeyModule.provide().
 */
package com.calrivik.android.ui.addressdetail;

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
public final class AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared factory instance held in AddressDetailViewModelKeys instead of creating a
    // new one.
    return AddressDetailViewModelKeys.keyProvideFactory;
  }

  public static boolean provide() {
    return AddressDetailViewModel_HiltModules.KeyModule.provide();
  }
}
