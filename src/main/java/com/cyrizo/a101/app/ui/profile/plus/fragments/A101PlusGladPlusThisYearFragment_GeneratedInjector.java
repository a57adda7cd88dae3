/*
 * Hilt entry point in the fragment component; Hilt_A101PlusGladPlusThisYearFragment casts its
 * component to this type so it can inject the fragment.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = A101PlusGladPlusThisYearFragment.class
)
public interface A101PlusGladPlusThisYearFragment_GeneratedInjector {
  /**
   * Called from inject, behind its injected flag.
   */
  void injectA101PlusGladPlusThisYearFragment(
      A101PlusGladPlusThisYearFragment a101PlusGladPlusThisYearFragment);
}
