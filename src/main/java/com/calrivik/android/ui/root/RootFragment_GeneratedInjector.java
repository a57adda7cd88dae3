/*
 * Entry point on the fragment component; Hilt_RootFragment.inject casts generatedComponent() to it
 * and calls injectRootFragment to fill fields.
 */
package com.calrivik.android.ui.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RootFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RootFragment_GeneratedInjector {
  void injectRootFragment(RootFragment rootFragment);
}
