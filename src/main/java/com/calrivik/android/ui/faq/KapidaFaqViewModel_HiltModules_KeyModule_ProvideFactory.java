/*
 * Dagger factory for KeyModule's boolean entry. get and provide both forward to KeyModule.provide,
 * and create returns the single shared instance kept in ProvideFactoryHolder instead of a new one.
 */
package com.calrivik.android.ui.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KapidaFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KapidaFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller.
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    // Static path that skips the factory object for callers needing only the value.
    return KapidaFaqViewModel_HiltModules.KeyModule.provide();
  }
}
