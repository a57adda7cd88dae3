/*
 * Gives the key-set value for DashboardCorpRecommendationViewModel. provide() delegates to
 * KeyModule.provide(), which returns true, and get() autoboxes that to Boolean.TRUE. The factory
 * holds no state, so create() hands back the single holder instance instead of allocating.
 */
package com.calrivik.android.ui.compose.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DashboardCorpRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardCorpRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DashboardCorpRecommendationKeyFactoryHolder.instance;
  }

  public static boolean provide() {
    return DashboardCorpRecommendationViewModel_HiltModules.KeyModule.provide();
  }
}
