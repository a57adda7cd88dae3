/*
 * An entry point installed in the fragment component: Hilt_DialogFragmentWithSpinner.inject casts
 * its component to this interface and calls the method below to fill the fragment's injected
 * fields.
 */
package com.calrivik.android.ui.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogFragmentWithSpinner.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DialogFragmentWithSpinner_GeneratedInjector {
  void injectDialogFragmentWithSpinner(DialogFragmentWithSpinner dialogFragmentWithSpinner);
}
