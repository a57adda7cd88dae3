/*
 * Declares the entry point through which the fragment component, where Hilt installs it, injects
 * dependencies into a MyAddressesFragment instance.
 */
package com.calrivik.android.ui.myaddresses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAddressesFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MyAddressesFragment_GeneratedInjector {
  void injectMyAddressesFragment(MyAddressesFragment myAddressesFragment);
}
