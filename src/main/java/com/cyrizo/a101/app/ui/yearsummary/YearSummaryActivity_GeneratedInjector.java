/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_YearSummaryActivity.inject() casts its generated component to in order to fill a
 * YearSummaryActivity's injected members.
 */
package com.cyrizo.a101.app.ui.yearsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = YearSummaryActivity.class
)
public interface YearSummaryActivity_GeneratedInjector {
    void injectYearSummaryActivity(YearSummaryActivity yearSummaryActivity);
}
