/*
 * Supplies the key-set boolean to Dagger by delegating to KeyModule.provide, and create hands out
 * one shared factory instance rather than a new one per call.
 */
package com.calrivik.android.ui.campaigndetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance comes from ProvideFactoryHolder, so every call returns the same object.
    return ProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return CampaignDetailViewModel_HiltModules.KeyModule.provide();
  }
}
