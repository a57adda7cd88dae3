/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set entry. Both get and provide delegate
 * to KeyModule.provide, so they always yield true.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns;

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
    "KotlinInternalInJava"
})
public final class CampaignsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from CampaignsViewModelKeyFactories instead of allocating a new
    // one, because the factory holds no state.
    return CampaignsViewModelKeyFactories.campaignsKeyFactory;
  }

  public static boolean provide() {
    return CampaignsViewModel_HiltModules.KeyModule.provide();
  }
}
