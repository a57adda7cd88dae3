/*
 * Entry point installed in the fragment component; Hilt_RemovedItemsFragment.inject casts its
 * component to this interface and calls it once to fill the fragment's fields.
 */
package com.calrivik.android.ui.removeditems;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemovedItemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemovedItemsFragment_GeneratedInjector {
  void injectRemovedItemsFragment(RemovedItemsFragment removedItemsFragment);
}
