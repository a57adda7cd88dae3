/*
 * Declares the entry point that Hilt_BarcodeFragment.inject casts its fragment component to.
 */
package com.calrivik.android.ui.barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BarcodeFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields from the fragment component.
   */
  void injectBarcodeFragment(BarcodeFragment barcodeFragment);
}
