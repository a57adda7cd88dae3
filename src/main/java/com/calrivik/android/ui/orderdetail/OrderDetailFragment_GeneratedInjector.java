/*
 * Hilt entry point installed in the fragment component; Hilt_OrderDetailFragment.inject casts the
 * generated component to this type and calls its single method.
 */
package com.calrivik.android.ui.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
