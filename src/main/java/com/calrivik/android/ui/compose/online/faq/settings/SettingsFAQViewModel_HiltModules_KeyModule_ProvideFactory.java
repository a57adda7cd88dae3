/*
 * Dagger factory for SettingsFAQViewModel's key-set entry; get and provide both defer to
 * KeyModule.provide and so always yield true.
 */
package com.calrivik.android.ui.compose.online.faq.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsFAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsFAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state, so each call returns the one instance kept in the holder.
    return SettingsFaqViewModelProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return SettingsFAQViewModel_HiltModules.KeyModule.provide();
  }
}
