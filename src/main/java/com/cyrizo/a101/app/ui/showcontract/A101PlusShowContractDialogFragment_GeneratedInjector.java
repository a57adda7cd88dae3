/*
 * Declares the Hilt entry point in the fragment component.
 * Hilt_A101PlusShowContractDialogFragment.inject casts its component to this interface to fill an
 * A101PlusShowContractDialogFragment's injected members.
 */
package com.cyrizo.a101.app.ui.showcontract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusShowContractDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusShowContractDialogFragment_GeneratedInjector {
  void injectA101PlusShowContractDialogFragment(
      A101PlusShowContractDialogFragment a101PlusShowContractDialogFragment);
}
