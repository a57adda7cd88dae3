/*
 * Hilt entry point in the fragment component; Hilt_A101PlusOurStoryFragment casts its component to
 * this type to inject the fragment.
 */
package com.cyrizo.a101.app.ui.profile.settings.ourstory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = A101PlusOurStoryFragment.class
)
public interface A101PlusOurStoryFragment_GeneratedInjector {
  /**
   * Called from inject, behind its injected flag.
   */
  void injectA101PlusOurStoryFragment(
      A101PlusOurStoryFragment a101PlusOurStoryFragment);
}
