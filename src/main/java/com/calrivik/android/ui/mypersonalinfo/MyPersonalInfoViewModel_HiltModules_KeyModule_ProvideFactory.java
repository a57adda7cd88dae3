/*
 * Supplies the key-set Boolean for MyPersonalInfoViewModel. get and provide both forward to
 * KeyModule.provide, and create returns one shared instance held in ProvideFactoryHolder instead
 * of building a new factory.
 */
package com.calrivik.android.ui.mypersonalinfo;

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
public final class MyPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder's field is set when ProvideFactoryHolder is first initialized, so every caller
    // gets the same factory object.
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPersonalInfoViewModel_HiltModules.KeyModule.provide();
  }
}
