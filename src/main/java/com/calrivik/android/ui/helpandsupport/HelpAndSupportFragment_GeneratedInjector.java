/*
 * Declares the entry point through which the fragment-scoped Hilt component injects a
 * HelpAndSupportFragment, in the same way as the full-screen image screen's injector interface.
 */
package com.calrivik.android.ui.helpandsupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpAndSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpAndSupportFragment_GeneratedInjector {
  void injectHelpAndSupportFragment(HelpAndSupportFragment helpAndSupportFragment);
}
