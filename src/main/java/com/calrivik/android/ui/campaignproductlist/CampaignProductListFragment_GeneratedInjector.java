/*
 * Declares the Hilt entry point that the fragment component implements, so
 * Hilt_CampaignProductListFragment.inject can cast its component to this type and have the
 * fragment's fields filled.
 */
package com.calrivik.android.ui.campaignproductlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignProductListFragment_GeneratedInjector {
  void injectCampaignProductListFragment(CampaignProductListFragment campaignProductListFragment);
}
