/*
 * Registers SplashViewModel with Hilt in two steps. One module binds the view model into the
 * view-model map inside the view-model component. The other adds its class key to the key set
 * inside the activity-retained component.
 */
package com.cyrizo.a101.app.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SplashViewModel.class)
public final class SplashViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        @LazyClassKey(SplashViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(SplashViewModel splashViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        @LazyClassKey(SplashViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the entry's key matters for the key set; the value is always true.
            return true;
        }
    }
}
