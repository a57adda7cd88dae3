/*
 * Declares the fragment-component entry point that Hilt_AllInstallmentOptionsFragment.inject casts
 * its component to, so the single method here can inject the fragment's fields.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllInstallmentOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllInstallmentOptionsFragment_GeneratedInjector {
  void injectAllInstallmentOptionsFragment(
      AllInstallmentOptionsFragment allInstallmentOptionsFragment);
}
