/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of an A101PlusMepProductDetailFragment instance.
 */
package com.cyrizo.a101.app.ui.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusMepProductDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusMepProductDetailFragment_GeneratedInjector {
  void injectA101PlusMepProductDetailFragment(
      A101PlusMepProductDetailFragment a101PlusMepProductDetailFragment);
}
