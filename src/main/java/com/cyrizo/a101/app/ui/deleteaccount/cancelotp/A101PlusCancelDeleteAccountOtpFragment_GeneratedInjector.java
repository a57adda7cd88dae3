/*
 * Hilt entry point that the fragment component implements. Casting the component to this interface
 * and calling its method fills an A101PlusCancelDeleteAccountOtpFragment's fields, which is how
 * Hilt_A101PlusCancelDeleteAccountOtpFragment.inject uses it.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusCancelDeleteAccountOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusCancelDeleteAccountOtpFragment_GeneratedInjector {
  void injectA101PlusCancelDeleteAccountOtpFragment(
      A101PlusCancelDeleteAccountOtpFragment a101PlusCancelDeleteAccountOtpFragment);
}
