/*
 * Factory for the key-set marker of CommunicationPreferencesViewModel: get and provide both return
 * the value of KeyModule.provide, and create hands back the single instance kept in
 * CommunicationPreferencesKeyModuleFactoryHolder instead of building a new one on each call.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CommunicationPreferencesKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationPreferencesViewModel_HiltModules.KeyModule.provide();
  }
}
