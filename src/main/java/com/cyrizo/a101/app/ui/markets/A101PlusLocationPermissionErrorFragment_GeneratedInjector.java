/*
 * Declares the fragment component entry point that the base fragment class casts its component to,
 * so it can inject the location permission error fragment's members.
 */
package com.cyrizo.a101.app.ui.markets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusLocationPermissionErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusLocationPermissionErrorFragment_GeneratedInjector {
  void injectA101PlusLocationPermissionErrorFragment(
      A101PlusLocationPermissionErrorFragment a101PlusLocationPermissionErrorFragment);
}
