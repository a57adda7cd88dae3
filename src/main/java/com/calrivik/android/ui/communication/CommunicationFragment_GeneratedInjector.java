/*
 * Entry point installed in the fragment component. Hilt_CommunicationFragment casts its component
 * to this interface and calls injectCommunicationFragment from inject() to fill the fragment's
 * fields.
 */
package com.calrivik.android.ui.communication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationFragment_GeneratedInjector {
  void injectCommunicationFragment(CommunicationFragment communicationFragment);
}
