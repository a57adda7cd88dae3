/*
 * Holds one shared key-set factory for CampaignDetailViewModel, which the factory's create()
 * returns on every call.
 */
package com.calrivik.android.ui.compose.online.campaign.detail;

public abstract class CampaignDetailKeyModuleHolder {
  public static final CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory provideFactoryInstance = new CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
