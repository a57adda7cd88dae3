/*
 * Holds one shared key-set factory for CampaignListViewModel, which the factory's create() returns
 * on every call.
 */
package com.calrivik.android.ui.compose.online.campaign.list;

public abstract class CampaignListKeyModuleHolder {
  public static final CampaignListViewModel_HiltModules_KeyModule_ProvideFactory provideFactoryInstance = new CampaignListViewModel_HiltModules_KeyModule_ProvideFactory();
}
