/*
 * Dagger factory for the key-set entry: get() and provide() both delegate to KeyModule.provide(),
 * which always returns true.
 */
package com.cyrizo.a101.app.ui.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the one shared instance held in SurveyViewModelKeyFactory instead of allocating
        // a new factory on each call.
        return SurveyViewModelKeyFactory.provideFactory;
    }

    public static boolean provide() {
        return SurveyViewModel_HiltModules.KeyModule.provide();
    }
}
