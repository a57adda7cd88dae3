/*
 * Dagger factory for the key-set entry of OnlineFaqViewModel; get and provide both delegate to
 * KeyModule.provide, so the result is always true.
 */
package com.calrivik.android.ui.compose.online.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnlineFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so every call returns the one holder instance.
    return OnlineFaqViewModelProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return OnlineFaqViewModel_HiltModules.KeyModule.provide();
  }
}
