/*
 * Declares the fragment component's only injection entry point for AvailableSlotsPreviewFragment.
 * A Hilt base class casts its component to this interface and calls the method to populate the
 * fragment's fields.
 */
package com.calrivik.android.ui.availableslotspreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailableSlotsPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailableSlotsPreviewFragment_GeneratedInjector {
  void injectAvailableSlotsPreviewFragment(AvailableSlotsPreviewFragment availableSlotsPreviewFragment);
}
