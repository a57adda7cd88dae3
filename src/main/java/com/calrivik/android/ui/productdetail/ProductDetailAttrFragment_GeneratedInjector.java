package com.calrivik.android.ui.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on FragmentComponent. The component implements this method to inject
 * ProductDetailAttrFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ProductDetailAttrFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailAttrFragment_GeneratedInjector {
  void injectProductDetailAttrFragment(ProductDetailAttrFragment productDetailAttrFragment);
}
