/*
 * Hilt entry point installed in FragmentComponent; the component uses injectAddressDetailFragment
 * to fill the injected fields of an AddressDetailFragment instance.
 */
package com.calrivik.android.ui.addressdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressDetailFragment_GeneratedInjector {
  void injectAddressDetailFragment(AddressDetailFragment addressDetailFragment);
}
