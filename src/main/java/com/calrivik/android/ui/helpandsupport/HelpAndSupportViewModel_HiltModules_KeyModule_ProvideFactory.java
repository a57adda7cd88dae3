/*
 * Supplies the Boolean entry for HelpAndSupportViewModel's key-set binding. get and provide both
 * return what KeyModule.provide returns, which is true. create hands back the instance stored in
 * HelpAndSupportViewModelKeyFactoryHolder instead of allocating a new factory.
 */
package com.calrivik.android.ui.helpandsupport;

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
public final class HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HelpAndSupportViewModelKeyFactoryHolder.helpAndSupportViewModelKeyFactory;
  }

  public static boolean provide() {
    return HelpAndSupportViewModel_HiltModules.KeyModule.provide();
  }
}
