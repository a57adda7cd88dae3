/*
 * Entry point installed in the fragment component; Hilt_InAppBrowserFragment casts its component
 * to this type and calls the method below once, on attach.
 */
package com.calrivik.android.ui.inappbrowser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InAppBrowserFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InAppBrowserFragment_GeneratedInjector {
    void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment);
}
