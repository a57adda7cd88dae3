/*
 * Hilt entry point that the fragment component implements. Casting the component to this interface
 * and calling its method fills an A101PlusDeleteAccountStartFragment's injected fields, which is
 * what Hilt_A101PlusDeleteAccountStartFragment.inject does.
 */
package com.cyrizo.a101.app.ui.deleteaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusDeleteAccountStartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusDeleteAccountStartFragment_GeneratedInjector {
  void injectA101PlusDeleteAccountStartFragment(
      A101PlusDeleteAccountStartFragment a101PlusDeleteAccountStartFragment);
}
