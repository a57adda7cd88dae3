package com.calrivik.android.ui.campaigndetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CampaignDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CampaignDetailFragment_GeneratedInjector {
   // The fragment component implements this; Hilt_CampaignDetailFragment casts its component to
   // this type to inject CampaignDetailFragment.
   void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment);
}
