/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects the fields of a ProductDetailFragment.
 */
package com.calrivik.android.ui.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailFragment_GeneratedInjector {
  /**
   * Each call fills the fragment's injected fields, its base-class ones included.
   */
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
