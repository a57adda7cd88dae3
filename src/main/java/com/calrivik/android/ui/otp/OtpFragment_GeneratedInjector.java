/*
 * Hilt entry point in the fragment component; Hilt_OtpFragment.inject casts its component to this
 * interface to inject OtpFragment's fields.
 */
package com.calrivik.android.ui.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
