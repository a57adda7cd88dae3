/*
 * Hilt entry point in the fragment component for A101PlusSurveyStartFragment; the fragment's base
 * class casts its component to this interface and injects on its first attach.
 */
package com.cyrizo.a101.app.ui.survey.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = A101PlusSurveyStartFragment.class
)
public interface A101PlusSurveyStartFragment_GeneratedInjector {
    void injectA101PlusSurveyStartFragment(A101PlusSurveyStartFragment a101PlusSurveyStartFragment);
}
