/*
 * Holds the one shared key-module factory for DashboardCorpRecommendationViewModel, created when
 * this class is first initialized.
 */
package com.calrivik.android.ui.compose.dashboard;

public abstract class DashboardCorpRecommendationKeyFactoryHolder {
  public static final DashboardCorpRecommendationViewModel_HiltModules_KeyModule_ProvideFactory instance = new DashboardCorpRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
}
