/*
 * Declares the entry point that the fragment component implements so one
 * A101PlusDeleteAccountReasonListFragment can receive its field injection; the generated base
 * fragment casts its component to this interface.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusDeleteAccountReasonListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusDeleteAccountReasonListFragment_GeneratedInjector {
  /**
   * Called from the base class inject(), whose injected flag limits it to one call per fragment
   * instance.
   */
  void injectA101PlusDeleteAccountReasonListFragment(
      A101PlusDeleteAccountReasonListFragment a101PlusDeleteAccountReasonListFragment);
}
