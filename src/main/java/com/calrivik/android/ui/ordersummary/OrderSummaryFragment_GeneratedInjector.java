/*
 * Entry point, installed in the fragment component, that the fragment's base class casts the
 * component to so it can inject an OrderSummaryFragment instance.
 */
package com.calrivik.android.ui.ordersummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderSummaryFragment_GeneratedInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
