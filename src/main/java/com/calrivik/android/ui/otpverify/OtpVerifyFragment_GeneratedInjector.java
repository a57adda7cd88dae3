/*
 * Entry point installed in the fragment component; Hilt_OtpVerifyFragment.inject() casts its
 * component to this type and calls injectOtpVerifyFragment to fill the fragment's fields.
 */
package com.calrivik.android.ui.otpverify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpVerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpVerifyFragment_GeneratedInjector {
  void injectOtpVerifyFragment(OtpVerifyFragment otpVerifyFragment);
}
