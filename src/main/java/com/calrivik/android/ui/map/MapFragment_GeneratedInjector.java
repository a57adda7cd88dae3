/*
 * Entry point installed in the fragment component; Hilt_MapFragment casts its component to this
 * type and calls injectMapFragment once per fragment.
 */
package com.calrivik.android.ui.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
