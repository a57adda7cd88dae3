/*
 * Declares a Hilt entry point in the fragment component through which the dynamic slider item
 * fragment's fields are injected.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.dynamicslider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusDynamicSliderItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusDynamicSliderItemFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from inject() in the Hilt base class, after it casts the
   * component to this interface.
   */
  void injectA101PlusDynamicSliderItemFragment(
      A101PlusDynamicSliderItemFragment a101PlusDynamicSliderItemFragment);
}
