/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the KeySet-qualified binding. get() boxes
 * the result of provide(), which delegates to the module method that always returns true.
 */
package com.calrivik.android.ui.compose.online.campaign.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance held in CampaignDetailKeyModuleHolder rather than allocating one, which
   * works because this factory has no fields to vary.
   */
  public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CampaignDetailKeyModuleHolder.provideFactoryInstance;
  }

  /**
   * Static entry point that lets callers get the value without a factory instance.
   */
  public static boolean provide() {
    return CampaignDetailViewModel_HiltModules.KeyModule.provide();
  }
}
