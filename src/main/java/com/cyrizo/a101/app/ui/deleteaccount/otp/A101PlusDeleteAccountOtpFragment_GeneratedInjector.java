/*
 * Declares the entry point that the fragment component implements so
 * A101PlusDeleteAccountOtpFragment can receive its injected fields; the base fragment casts its
 * component to this interface and calls the single method once.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusDeleteAccountOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusDeleteAccountOtpFragment_GeneratedInjector {
  void injectA101PlusDeleteAccountOtpFragment(
      A101PlusDeleteAccountOtpFragment a101PlusDeleteAccountOtpFragment);
}
