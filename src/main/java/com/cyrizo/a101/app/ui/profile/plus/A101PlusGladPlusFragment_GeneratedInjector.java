/*
 * Declares the Hilt entry point, installed in the fragment component, that injects an
 * A101PlusGladPlusFragment; the Hilt base fragment casts its component to this type to inject.
 */
package com.cyrizo.a101.app.ui.profile.plus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = A101PlusGladPlusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface A101PlusGladPlusFragment_GeneratedInjector {
  void injectA101PlusGladPlusFragment(A101PlusGladPlusFragment unsafeCastedFragment);
}
