/*
 * Wraps KeyModule's key-set entry, which is always true, as a Factory<Boolean>. create() hands
 * back the single instance stored in GiftCardProvideFactoryHolder, and get() boxes what provide()
 * returns.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GiftCardProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return GiftCardViewModel_HiltModules.KeyModule.provide();
  }
}
