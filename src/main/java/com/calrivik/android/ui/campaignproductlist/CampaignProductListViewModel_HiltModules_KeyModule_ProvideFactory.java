/*
 * Supplies the true marker from KeyModule.provide as a Factory<Boolean>. create returns the single
 * shared instance held by KeyModuleFactoryHolder, which works because the factory holds no state.
 */
package com.calrivik.android.ui.campaignproductlist;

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
public final class CampaignProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean to satisfy the Factory type.
    return provide();
  }

  public static CampaignProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignProductListViewModel_HiltModules.KeyModule.provide();
  }
}
