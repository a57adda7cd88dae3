/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component inject
 * the dependencies of a given CheckoutFragment.
 */
package com.calrivik.android.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
