/*
 * Hilt entry point in the fragment component; the legal-text fragment's base class casts its
 * component to this interface to have its fields injected.
 */
package com.cyrizo.a101.app.ui.profile.settings.legaltext;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusLegalTextFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusLegalTextFragment_GeneratedInjector {
  void injectA101PlusLegalTextFragment(A101PlusLegalTextFragment a101PlusLegalTextFragment);
}
