/*
 * Factory for the key-set marker. get and the static provide both delegate to KeyModule.provide
 * and so yield true. create returns one shared instance kept in KeyModuleFactoryHolder rather than
 * building a new one.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return HelpAndSupportViewModel_HiltModules.KeyModule.provide();
  }
}
