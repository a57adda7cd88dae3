/*
 * Registers OnlineBasketViewModel with Hilt's view model lookup through two nested modules, both
 * keyed by the view model's class.
 */
package com.calrivik.android.ui.compose.online.basket;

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

@OriginatingElement(topLevelClass = OnlineBasketViewModel.class)
public final class OnlineBasketViewModel_HiltModules {

    /**
     * Installed in ViewModelComponent, this module binds the concrete view model into the
     * ViewModel map under its class key, so it can be looked up as a plain ViewModel.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(OnlineBasketViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OnlineBasketViewModel onlineBasketViewModel);
    }

    /**
     * Installed in ActivityRetainedComponent, this module adds the same class key to the key set.
     * provide returns a constant true, and what the set records is the key's presence.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(OnlineBasketViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
