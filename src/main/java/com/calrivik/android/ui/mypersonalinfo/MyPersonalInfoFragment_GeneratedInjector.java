/*
 * Entry point installed in the FragmentComponent. Hilt_MyPersonalInfoFragment.inject casts its
 * component to this type and calls the method once per instance.
 */
package com.calrivik.android.ui.mypersonalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPersonalInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPersonalInfoFragment_GeneratedInjector {
  void injectMyPersonalInfoFragment(MyPersonalInfoFragment myPersonalInfoFragment);
}
