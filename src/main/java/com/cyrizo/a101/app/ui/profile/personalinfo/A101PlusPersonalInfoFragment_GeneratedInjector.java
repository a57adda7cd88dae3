/*
 * Hilt entry point in the fragment component that field-injects A101PlusPersonalInfoFragment;
 * Hilt_A101PlusPersonalInfoFragment.inject() casts its generated component to this interface and
 * calls the method once per instance.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusPersonalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusPersonalInfoFragment_GeneratedInjector {
  /**
   * Called only while the injected flag is still false, so fields are filled once even if onAttach
   * runs again.
   */
  void injectA101PlusPersonalInfoFragment(A101PlusPersonalInfoFragment a101PlusPersonalInfoFragment);
}
