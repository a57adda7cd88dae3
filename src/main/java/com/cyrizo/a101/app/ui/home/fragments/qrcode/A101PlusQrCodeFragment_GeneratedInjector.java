/*
 * Entry point on the fragment component through which the fragment's base class has the
 * dependencies of A101PlusQrCodeFragment injected into it.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = A101PlusQrCodeFragment.class
)
public interface A101PlusQrCodeFragment_GeneratedInjector {
  void injectA101PlusQrCodeFragment(A101PlusQrCodeFragment a101PlusQrCodeFragment);
}
