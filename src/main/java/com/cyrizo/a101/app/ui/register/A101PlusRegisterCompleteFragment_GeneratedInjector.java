/*
 * Declares the Hilt entry point in the fragment component.
 * Hilt_A101PlusRegisterCompleteFragment.inject casts its component to this interface and calls it
 * to fill an A101PlusRegisterCompleteFragment's injected members.
 */
package com.cyrizo.a101.app.ui.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusRegisterCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusRegisterCompleteFragment_GeneratedInjector {
  void injectA101PlusRegisterCompleteFragment(
      A101PlusRegisterCompleteFragment a101PlusRegisterCompleteFragment);
}
