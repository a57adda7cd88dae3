/*
 * Registers OnlineLandingViewModel with Hilt's view model lookup through two Dagger modules: one
 * marks the class as a known key, and the other supplies the instance. Both use the view model
 * class as the map key, so the two entries must share that key for the lookup to find the view
 * model.
 */
package com.calrivik.android.ui.compose.online.landing;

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
    topLevelClass = OnlineLandingViewModel.class
)
public final class OnlineLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value true is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineLandingViewModel vm);
  }
}
