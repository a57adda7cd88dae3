/*
 * Entry point installed in the fragment component. Hilt_A101PlusImageCampaignFragment.inject casts
 * the component to this interface and calls its one method to fill the image campaign fragment's
 * fields.
 */
package com.cyrizo.a101.app.ui.campaigndetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusImageCampaignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusImageCampaignFragment_GeneratedInjector {
  void injectA101PlusImageCampaignFragment(
      A101PlusImageCampaignFragment a101PlusImageCampaignFragment);
}
