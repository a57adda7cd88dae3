/*
 * Entry point installed in FragmentComponent. Hilt_SettingsFragment.inject casts its component to
 * this interface and calls injectSettingsFragment once, to fill the fragment's injected fields.
 */
package com.calrivik.android.ui.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
