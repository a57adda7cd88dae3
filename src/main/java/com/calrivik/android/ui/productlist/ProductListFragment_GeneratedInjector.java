/*
 * Entry point the fragment component exposes so injection can be requested for a
 * ProductListFragment through a cast of the component.
 */
package com.calrivik.android.ui.productlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductListFragment_GeneratedInjector {
  /**
   * Called from Hilt_ProductListFragment.inject after casting generatedComponent() to this
   * interface.
   */
  void injectProductListFragment(ProductListFragment productListFragment);
}
