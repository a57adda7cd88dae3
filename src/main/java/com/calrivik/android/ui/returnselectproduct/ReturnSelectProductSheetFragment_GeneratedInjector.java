/*
 * Entry point installed in FragmentComponent that Hilt_ReturnSelectProductSheetFragment.inject
 * casts its component to before injecting ReturnSelectProductSheetFragment's fields.
 */
package com.calrivik.android.ui.returnselectproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnSelectProductSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnSelectProductSheetFragment_GeneratedInjector {
  void injectReturnSelectProductSheetFragment(ReturnSelectProductSheetFragment returnSelectProductSheetFragment);
}
