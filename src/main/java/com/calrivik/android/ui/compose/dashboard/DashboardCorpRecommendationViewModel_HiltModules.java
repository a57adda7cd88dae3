/*
 * Registers DashboardCorpRecommendationViewModel with Hilt's view-model lookup through two map
 * entries keyed by its class. KeyModule, in the activity-retained component, adds a true entry to
 * the key set that tells Hilt the class is injectable. BindsModule, in the view-model component,
 * exposes the concrete view model as a ViewModel under the same class key.
 */
package com.calrivik.android.ui.compose.dashboard;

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
    topLevelClass = DashboardCorpRecommendationViewModel.class
)
public final class DashboardCorpRecommendationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DashboardCorpRecommendationViewModel.class)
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
    @LazyClassKey(DashboardCorpRecommendationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardCorpRecommendationViewModel vm);
  }
}
