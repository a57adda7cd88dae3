/*
 * Holds the single shared factory instance that the KeyModule provide factory's create method
 * returns.
 */
package com.calrivik.android.ui.campaignproductlist;

public abstract class KeyModuleFactoryHolder {
  public static final CampaignProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignProductListViewModel_HiltModules_KeyModule_ProvideFactory();
}
