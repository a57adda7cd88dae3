/*
 * Registers OnlineFavoritesViewModel with Hilt's view-model map in two halves under one lazy class
 * key: KeyModule, in the activity-retained component, adds the class to the key set, and
 * BindsModule, in the view-model component, binds that key to the view model as a ViewModel.
 */
package com.calrivik.android.ui.compose.online.favorites;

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

@OriginatingElement(
    topLevelClass = OnlineFavoritesViewModel.class
)
public final class OnlineFavoritesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineFavoritesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the map key is what marks the class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineFavoritesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineFavoritesViewModel vm);
  }
}
