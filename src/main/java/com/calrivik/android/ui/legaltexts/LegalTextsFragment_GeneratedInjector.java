package com.calrivik.android.ui.legaltexts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Cast target for the component in Hilt_LegalTextsFragment.inject(); installed in the fragment
 * component.
 */
@OriginatingElement(
    topLevelClass = LegalTextsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegalTextsFragment_GeneratedInjector {
  void injectLegalTextsFragment(LegalTextsFragment legalTextsFragment);
}
