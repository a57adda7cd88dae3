/*
 * Declares the Hilt fragment-component entry point that Hilt_A101PlusShowContractFragment.inject
 * calls to fill an A101PlusShowContractFragment's injected members.
 */
package com.cyrizo.a101.app.ui.showcontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusShowContractFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusShowContractFragment_GeneratedInjector {
  void injectA101PlusShowContractFragment(
      A101PlusShowContractFragment a101PlusShowContractFragment);
}
