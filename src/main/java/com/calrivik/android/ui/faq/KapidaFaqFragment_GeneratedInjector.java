/*
 * Hilt entry point in the fragment component; Hilt_KapidaFaqFragment.inject casts its component to
 * this type to inject a KapidaFaqFragment.
 */
package com.calrivik.android.ui.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KapidaFaqFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KapidaFaqFragment_GeneratedInjector {
  void injectKapidaFaqFragment(KapidaFaqFragment kapidaFaqFragment);
}
