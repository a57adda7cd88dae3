/*
 * Exposes KeyModule's constant key-set entry as a Factory. get() boxes the true returned by
 * provide(), and create() returns the holder's INSTANCE field instead of allocating a new factory.
 */
package com.calrivik.android.ui.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FaqViewModelKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }
}
