/*
 * Registers CampaignsViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into a map of ViewModels keyed by its class, in the view-model component. KeyModule
 * records that same key in a key set of the activity-retained component.
 */
package com.calrivik.android.ui.campaigns;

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
    topLevelClass = CampaignsViewModel.class
)
public final class CampaignsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected CampaignsViewModel as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CampaignsViewModel.class)
    public abstract ViewModel binds(CampaignsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CampaignsViewModel.class)
    public static boolean provide() {
      // The true value only marks the key as present.
      return true;
    }
  }
}
