/*
 * Declares a Hilt entry point in the fragment component that injects the step campaign detail
 * fragment.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusStepCampaignDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusStepCampaignDetailFragment_GeneratedInjector {
  /**
   * Reached once per fragment instance, through inject() in the Hilt base class, after that method
   * casts the component to this type.
   */
  void injectA101PlusStepCampaignDetailFragment(
      A101PlusStepCampaignDetailFragment a101PlusStepCampaignDetailFragment);
}
