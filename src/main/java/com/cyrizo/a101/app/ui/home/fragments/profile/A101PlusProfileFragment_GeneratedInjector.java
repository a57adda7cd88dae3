/*
 * Declares the Hilt fragment-component entry point used to inject the profile fragment.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusProfileFragment_GeneratedInjector {
  /**
   * Invoked at most once per instance by inject() in the Hilt base class.
   */
  void injectA101PlusProfileFragment(A101PlusProfileFragment a101PlusProfileFragment);
}
