/*
 * Declares the entry point through which the fragment component injects a TomPayBottomSheet;
 * Hilt_TomPayBottomSheet casts its component to this interface and calls its one method on first
 * attach.
 */
package com.calrivik.android.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TomPayBottomSheet.class
)
public interface TomPayBottomSheet_GeneratedInjector {
  void injectTomPayBottomSheet(TomPayBottomSheet tomPayBottomSheet);
}
