/*
 * Declares the Hilt entry point, installed in the fragment component, that fills the injected
 * fields of an A101PlusBlackListFragment.
 */
package com.cyrizo.a101.app.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusBlackListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusBlackListFragment_GeneratedInjector {
  void injectA101PlusBlackListFragment(A101PlusBlackListFragment a101PlusBlackListFragment);
}
