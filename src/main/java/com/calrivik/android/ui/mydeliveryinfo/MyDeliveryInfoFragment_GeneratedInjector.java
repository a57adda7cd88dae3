/*
 * Entry point installed in the fragment component that exposes one method to inject
 * MyDeliveryInfoFragment. Hilt_MyDeliveryInfoFragment.inject casts its component to this interface
 * and calls the method once.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyDeliveryInfoFragment.class)
@GeneratedEntryPoint
public interface MyDeliveryInfoFragment_GeneratedInjector {
  /**
   * Injects the {@link MyDeliveryInfoFragment}.
   */
  void injectMyDeliveryInfoFragment(MyDeliveryInfoFragment myDeliveryInfoFragment);
}
