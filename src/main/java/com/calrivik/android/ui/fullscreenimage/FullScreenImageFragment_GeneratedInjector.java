/*
 * Declares the entry point that the fragment-scoped Hilt component implements;
 * Hilt_FullScreenImageFragment.inject casts the component to it to fill FullScreenImageFragment's
 * fields.
 */
package com.calrivik.android.ui.fullscreenimage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullScreenImageFragment_GeneratedInjector {
  void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment);
}
