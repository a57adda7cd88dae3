/*
 * Entry point installed in the fragment component; Hilt_MasterPassBrowserFragment casts its
 * component to this interface and calls injectMasterPassBrowserFragment to fill the fragment's
 * fields.
 */
package com.calrivik.android.ui.masterpassbrowser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MasterPassBrowserFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MasterPassBrowserFragment_GeneratedInjector {
    void injectMasterPassBrowserFragment(MasterPassBrowserFragment masterPassBrowserFragment);
}
