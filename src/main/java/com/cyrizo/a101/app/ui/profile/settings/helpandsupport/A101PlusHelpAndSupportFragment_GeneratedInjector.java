/*
 * Hilt entry point in the fragment component; the fragment's base class casts its component to
 * this interface and calls the one method to inject its fields.
 */
package com.cyrizo.a101.app.ui.profile.settings.helpandsupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusHelpAndSupportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusHelpAndSupportFragment_GeneratedInjector {
  void injectA101PlusHelpAndSupportFragment(A101PlusHelpAndSupportFragment a101PlusHelpAndSupportFragment);
}
