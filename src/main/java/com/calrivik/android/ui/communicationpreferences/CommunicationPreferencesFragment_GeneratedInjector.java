/*
 * Hilt installs this entry point in the fragment component;
 * Hilt_CommunicationPreferencesFragment.inject casts the component to it and calls its method to
 * fill the fragment's fields.
 */
package com.calrivik.android.ui.communicationpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationPreferencesFragment_GeneratedInjector {
  void injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment communicationPreferencesFragment);
}
