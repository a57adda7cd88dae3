/*
 * Holds a single shared key-module factory that
 * CampaignsViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns;

public abstract class CampaignsViewModelKeyFactories {
  public static final CampaignsViewModel_HiltModules_KeyModule_ProvideFactory campaignsKeyFactory = new CampaignsViewModel_HiltModules_KeyModule_ProvideFactory();
}
