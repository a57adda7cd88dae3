/*
 * Declares the entry point Hilt installs in the fragment component, whose single method injects
 * the fields of a ReturnDeliveryInfoFragment.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnDeliveryInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnDeliveryInfoFragment_GeneratedInjector {
  void injectReturnDeliveryInfoFragment(
      ReturnDeliveryInfoFragment returnDeliveryInfoFragment);
}
