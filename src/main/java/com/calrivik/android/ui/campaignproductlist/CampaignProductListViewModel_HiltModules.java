/*
 * Registers CampaignProductListViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the view model instance. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set so the
 * class is recognised as a Hilt view model.
 */
package com.calrivik.android.ui.campaignproductlist;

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
    topLevelClass = CampaignProductListViewModel.class
)
public final class CampaignProductListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CampaignProductListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignProductListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignProductListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the class key as present in the key set; the key is what
      // matters.
      return true;
    }
  }
}
