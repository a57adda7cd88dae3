/*
 * Registers MasterPassBrowserViewModel with Hilt. KeyModule, in the activity-retained component,
 * adds the class to the key set of Hilt view models. BindsModule, in the view model component,
 * maps the same class key to the view model instance. The two keys must match for the view model
 * to be found.
 */
package com.calrivik.android.ui.compose.online.masterpass;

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
    topLevelClass = MasterPassBrowserViewModel.class
)
public final class MasterPassBrowserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MasterPassBrowserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MasterPassBrowserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MasterPassBrowserViewModel vm);
  }
}
