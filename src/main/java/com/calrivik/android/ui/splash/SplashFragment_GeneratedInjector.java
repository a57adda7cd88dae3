/*
 * Hilt entry point in the fragment component; Hilt_SplashFragment.inject casts the generated
 * component to it and calls injectSplashFragment.
 */
package com.calrivik.android.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
