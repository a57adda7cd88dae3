/*
 * Declares the Hilt entry point, installed in the fragment component, through which the bill
 * fragment receives its injected members.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusBillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusBillFragment_GeneratedInjector {
  /**
   * Hilt_A101PlusBillFragment.inject calls this at most once per fragment after casting its
   * component to this interface.
   */
  void injectA101PlusBillFragment(A101PlusBillFragment a101PlusBillFragment);
}
