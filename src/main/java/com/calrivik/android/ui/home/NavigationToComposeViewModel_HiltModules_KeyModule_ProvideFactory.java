/*
 * Factory for the navigation view model's key marker; provide forwards to KeyModule.provide, get
 * boxes that true result, and create returns the single instance kept in
 * NavigationToComposeViewModelKeyFactoryHolder.INSTANCE.
 */
package com.calrivik.android.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NavigationToComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into Boolean for the Factory interface.
    return provide();
  }

  public static NavigationToComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NavigationToComposeViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigationToComposeViewModel_HiltModules.KeyModule.provide();
  }
}
