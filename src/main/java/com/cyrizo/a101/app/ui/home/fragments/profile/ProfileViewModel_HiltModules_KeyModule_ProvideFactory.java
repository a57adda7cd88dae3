/*
 * Exposes the key module's constant true value as a Dagger factory for the view model key set.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance held by ProvideFactoryHolder, since the factory keeps
    // no state.
    return ProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the value is defined in one place.
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }
}
