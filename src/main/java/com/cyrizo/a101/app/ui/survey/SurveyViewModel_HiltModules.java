/*
 * Holds the two Dagger modules that register SurveyViewModel with Hilt's ViewModel support.
 */
package com.cyrizo.a101.app.ui.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = SurveyViewModel.class
)
public final class SurveyViewModel_HiltModules {

    /**
     * Installed in the ViewModel component, this module binds SurveyViewModel into the Hilt
     * ViewModel map under its class key, so Hilt's factory can create it.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(SurveyViewModel.class)
        public abstract ViewModel binds(SurveyViewModel vm);
    }

    /**
     * Installed in the activity-retained component, this module adds SurveyViewModel's class key
     * to the key set of ViewModels Hilt provides; the value true only marks that the key is
     * present.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SurveyViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
