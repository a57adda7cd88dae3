/*
 * Declares the entry point through which the fragment component fills the injected members of the
 * communication preferences fragment; its base class casts the component to this type and calls
 * the method.
 */
package com.cyrizo.a101.app.ui.profile.settings.communicationpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusCommunicationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusCommunicationPreferencesFragment_GeneratedInjector {
  void injectA101PlusCommunicationPreferencesFragment(
      A101PlusCommunicationPreferencesFragment a101PlusCommunicationPreferencesFragment);
}
