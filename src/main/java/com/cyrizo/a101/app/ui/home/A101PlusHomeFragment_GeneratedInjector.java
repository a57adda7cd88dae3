/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class asks that component to inject an A101PlusHomeFragment's fields.
 */
package com.cyrizo.a101.app.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated **/
@OriginatingElement(
    topLevelClass = A101PlusHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusHomeFragment_GeneratedInjector {
  void injectA101PlusHomeFragment(A101PlusHomeFragment a101PlusHomeFragment);
}
