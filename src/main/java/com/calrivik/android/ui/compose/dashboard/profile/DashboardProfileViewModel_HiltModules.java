/*
 * Registers DashboardProfileViewModel with Hilt's view model lookup in two parts: KeyModule adds a
 * true entry, keyed by the view model class, to the key set in the activity-retained component,
 * and BindsModule maps the same class key to the view model itself in the view model component, so
 * both maps must use the same key.
 */
package com.calrivik.android.ui.compose.dashboard.profile;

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

/**
 * Hilt modules that register [DashboardProfileViewModel] in the view model map.
 */
@OriginatingElement(
    topLevelClass = DashboardProfileViewModel.class
)
public final class DashboardProfileViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DashboardProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DashboardProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardProfileViewModel viewModel);
  }
}
