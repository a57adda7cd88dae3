/*
 * Registers CampaignDetailViewModel with Hilt's view model lookup in two parts that share the key
 * @LazyClassKey(CampaignDetailViewModel.class). BindsModule, in the view model component, maps
 * that key to the concrete view model as a ViewModel. KeyModule, in the activity-retained
 * component, adds the same key to the key-set map, so the two keys must stay identical.
 */
package com.calrivik.android.ui.compose.online.campaign.detail;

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
    topLevelClass = CampaignDetailViewModel.class
)
public final class CampaignDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CampaignDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignDetailViewModel vm);
  }

  /**
   * The value is the constant true, so the entry carries information only through its class key.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CampaignDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
