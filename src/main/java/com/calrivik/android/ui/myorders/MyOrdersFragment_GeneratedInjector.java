/*
 * Entry-point interface in the fragment component; Hilt_MyOrdersFragment casts its component to
 * this type and calls injectMyOrdersFragment to fill the fragment's fields.
 */
package com.calrivik.android.ui.myorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
