/*
 * Registers ProfileViewModel with Hilt's view-model lookup through two modules. BindsModule puts
 * it into the ViewModel map of ViewModelComponent under its class key. KeyModule adds a matching
 * entry to the key set in ActivityRetainedComponent, which marks the class as one Hilt can create.
 */
package com.calrivik.android.ui.profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * No body is needed, because Dagger maps ProfileViewModel's own binding into the ViewModel
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value true carries no information.
      return true;
    }
  }
}
