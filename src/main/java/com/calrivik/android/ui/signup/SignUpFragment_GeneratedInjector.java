/*
 * Hilt entry point installed in the fragment component; Hilt_SignUpFragment casts its generated
 * component to this interface and calls injectSignUpFragment to fill the fragment's injected
 * fields.
 */
package com.calrivik.android.ui.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SignUpFragment.class
)
@InstallIn(FragmentComponent.class)
public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
