/*
 * Entry point installed in FragmentComponent that Hilt_ReturnSelectProductFragment.inject casts
 * its component to in order to fill the fields of ReturnSelectProductFragment.
 */
package com.calrivik.android.ui.returnselectproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnSelectProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnSelectProductFragment_GeneratedInjector {
  void injectReturnSelectProductFragment(ReturnSelectProductFragment returnSelectProductFragment);
}
