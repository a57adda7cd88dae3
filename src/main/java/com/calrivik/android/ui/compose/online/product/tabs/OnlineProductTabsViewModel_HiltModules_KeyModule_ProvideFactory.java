/*
 * Supplies the key-set entry for OnlineProductTabsViewModel as a Dagger factory by delegating to
 * KeyModule.provide, which returns true. create returns the single instance held in
 * OnlineProductTabsKeyModuleHolder rather than allocating a new factory.
 */
package com.calrivik.android.ui.compose.online.product.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineProductTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineProductTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OnlineProductTabsKeyModuleHolder.provideFactory;
  }

  public static boolean provide() {
    return OnlineProductTabsViewModel_HiltModules.KeyModule.provide();
  }
}
