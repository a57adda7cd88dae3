/*
 * Entry point installed in the fragment component, whose implementation of injectInfoFragment
 * fills the injectable fields of an InfoFragment.
 */
package com.calrivik.android.ui.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
