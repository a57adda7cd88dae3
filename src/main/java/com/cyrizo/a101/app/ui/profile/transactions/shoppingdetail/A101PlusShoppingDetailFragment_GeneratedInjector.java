/*
 * Declares the Hilt entry point in the fragment component that injects the shopping-detail
 * fragment's members.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusShoppingDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusShoppingDetailFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from Hilt_A101PlusShoppingDetailFragment.inject, after its
   * component is cast to this interface.
   */
  void injectA101PlusShoppingDetailFragment(A101PlusShoppingDetailFragment A101PlusShoppingDetailFragment);
}
