/*
 * Declares the entry point that the fragment component exposes so the settings fragment's base
 * class can ask it to fill the fragment's injected members.
 */
package com.cyrizo.a101.app.ui.profile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusSettingsFragment_GeneratedInjector {
  void injectA101PlusSettingsFragment(A101PlusSettingsFragment a101PlusSettingsFragment);
}
