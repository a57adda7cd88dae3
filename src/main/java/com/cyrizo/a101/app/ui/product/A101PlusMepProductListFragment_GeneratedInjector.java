/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * fill the injected fields of an A101PlusMepProductListFragment.
 */
package com.cyrizo.a101.app.ui.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusMepProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusMepProductListFragment_GeneratedInjector {
  void injectA101PlusMepProductListFragment(
      A101PlusMepProductListFragment a101PlusMepProductListFragment);
}
