package com.cyrizo.a101.app.ui.home.fragments.campaigns;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Dagger.
 */

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = A101PlusCampaignsFragment.class)
@GeneratedEntryPoint
public interface A101PlusCampaignsFragment_GeneratedInjector {

    /**
     * Supply injected members to an instance of A101PlusCampaignsFragment
     */
    void injectA101PlusCampaignsFragment(A101PlusCampaignsFragment fragment);

}
