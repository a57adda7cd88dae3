/*
 * Declares the Hilt entry point, installed in the activity component, through which the survey
 * activity gets its fields injected; the activity's base class casts its component to this
 * interface.
 */
package com.cyrizo.a101.app.ui.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = A101PlusSurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface A101PlusSurveyActivity_GeneratedInjector {
    void injectA101PlusSurveyActivity(A101PlusSurveyActivity a101PlusSurveyActivity);
}
