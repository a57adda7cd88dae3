/*
 * Entry point installed in the fragment component; Hilt_HomeFragment casts its generated component
 * to this interface and calls injectHomeFragment to fill the fragment's injected fields.
 */
package com.calrivik.android.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeFragment_GeneratedInjector {
   void injectHomeFragment(HomeFragment homeFragment);
}
