/*
 * Holds the single shared key-module factory that its create method returns.
 */
package com.calrivik.android.ui.campaigndetail;

public abstract class ProvideFactoryHolder {
  public static final CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new CampaignDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
