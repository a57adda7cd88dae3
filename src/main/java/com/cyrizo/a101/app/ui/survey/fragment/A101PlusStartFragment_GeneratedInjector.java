/*
 * Hilt entry point in the fragment component that injects A101PlusStartFragment; its base class
 * casts the component to this interface and injects once, on attach.
 */
package com.cyrizo.a101.app.ui.survey.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = A101PlusStartFragment.class
)
public interface A101PlusStartFragment_GeneratedInjector {
    void injectA101PlusStartFragment(A101PlusStartFragment a101PlusStartFragment);
}
