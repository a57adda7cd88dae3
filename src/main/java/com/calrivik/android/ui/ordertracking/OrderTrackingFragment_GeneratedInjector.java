/*
 * Declares the Hilt entry point in the fragment component that injects the order tracking
 * fragment's fields; the component implements this interface.
 */
package com.calrivik.android.ui.ordertracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrderTrackingFragment_GeneratedInjector {
  void injectOrderTrackingFragment(OrderTrackingFragment orderTrackingFragment);
}
