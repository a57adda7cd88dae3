/*
 * Declares the fragment component's single injection entry point for AvailableSlotsFragment.
 * Hilt_AvailableSlotsFragment.inject casts its component to this interface and calls it at most
 * once per fragment.
 */
package com.calrivik.android.ui.availableslots;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailableSlotsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailableSlotsFragment_GeneratedInjector {
  void injectAvailableSlotsFragment(AvailableSlotsFragment availableSlotsFragment);
}
