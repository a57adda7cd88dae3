/*
 * Declares the entry point that the fragment component implements so
 * A101PlusDeleteAccountReasonDescriptionFragment gets its fields injected; the base fragment casts
 * its component to this interface and calls the one method once.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusDeleteAccountReasonDescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusDeleteAccountReasonDescriptionFragment_GeneratedInjector {
  void injectA101PlusDeleteAccountReasonDescriptionFragment(
      A101PlusDeleteAccountReasonDescriptionFragment a101PlusDeleteAccountReasonDescriptionFragment);
}
