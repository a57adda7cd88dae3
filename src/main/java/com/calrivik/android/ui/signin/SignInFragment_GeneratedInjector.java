/*
 * Entry point installed in FragmentComponent. Hilt_SignInFragment.inject casts its component to
 * this interface and calls injectSignInFragment once, to fill the fragment's injected fields.
 */
package com.calrivik.android.ui.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
