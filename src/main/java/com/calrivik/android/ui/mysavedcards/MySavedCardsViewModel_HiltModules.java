/*
 * Registers the saved-cards view model under its class key in two maps. The first map holds the
 * instance in the view-model component. The second map holds a true flag in the activity-retained
 * component, which marks the class as one the framework's view-model factory may build.
 */
package com.calrivik.android.ui.mysavedcards;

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

@OriginatingElement(topLevelClass = MySavedCardsViewModel.class)
public final class MySavedCardsViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MySavedCardsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MySavedCardsViewModel mySavedCardsViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MySavedCardsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value itself carries nothing; what counts is that the key is present in the set.
            return true;
        }
    }
}
