/*
 * Declares the entry point through which the fragment component injects fields into one
 * A101PlusHadiLegalTextFragment; the generated base fragment casts its component to this
 * interface.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusHadiLegalTextFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusHadiLegalTextFragment_GeneratedInjector {
  /**
   * Reached only through inject() in the base class, which guards it with the injected flag.
   */
  void injectA101PlusHadiLegalTextFragment(A101PlusHadiLegalTextFragment a101PlusHadiLegalTextFragment);
}
