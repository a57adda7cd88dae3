/*
 * Registers MasterPassBrowserViewModel with Hilt's view model support in two parts. BindsModule
 * puts the view model into the ViewModel map keyed by its class inside the ViewModelComponent.
 * KeyModule records the same class in the key set at activity-retained scope, which lets Hilt's
 * factory recognise the class before creating it.
 */
package com.calrivik.android.ui.masterpassbrowser;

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

@OriginatingElement(topLevelClass = MasterPassBrowserViewModel.class)
public final class MasterPassBrowserViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @HiltViewModelMap
        @LazyClassKey(MasterPassBrowserViewModel.class)
        @IntoMap
        public abstract ViewModel binds(MasterPassBrowserViewModel masterPassBrowserViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @LazyClassKey(MasterPassBrowserViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            // The value only marks the key as present; the map entry in BindsModule supplies the
            // instance.
            return true;
        }
    }
}
