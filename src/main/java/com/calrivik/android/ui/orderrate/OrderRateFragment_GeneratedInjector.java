package com.calrivik.android.ui.orderrate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderRateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderRateFragment_GeneratedInjector {
  /**
   * inject() in Hilt_OrderRateFragment casts the fragment component to this interface and calls it
   * once to fill the fragment's fields.
   */
  void injectOrderRateFragment(OrderRateFragment orderRateFragment);
}
