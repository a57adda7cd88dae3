/*
 * Hilt entry point installed in the fragment component. The Hilt base fragment casts its generated
 * component to this interface and calls its one method to inject the fragment's fields.
 */
package com.calrivik.android.ui.returnselectreason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReturnSelectReasonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturnSelectReasonFragment_GeneratedInjector {
  void injectReturnSelectReasonFragment(ReturnSelectReasonFragment returnSelectReasonFragment);
}
