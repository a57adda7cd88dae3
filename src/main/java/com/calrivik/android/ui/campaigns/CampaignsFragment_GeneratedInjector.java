package com.calrivik.android.ui.campaigns;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on FragmentComponent. The component implements this method to inject
 * CampaignsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CampaignsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignsFragment_GeneratedInjector {
  void injectCampaignsFragment(CampaignsFragment campaignsFragment);
}
