/*
 * Entry point installed in the fragment component. Hilt_A101PlusSplashFragment casts its component
 * to this interface and calls the inject method once per fragment instance.
 */
package com.cyrizo.a101.app.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = A101PlusSplashFragment.class)
@GeneratedEntryPoint
public interface A101PlusSplashFragment_GeneratedInjector {
    void injectA101PlusSplashFragment(A101PlusSplashFragment a101PlusSplashFragment);
}
