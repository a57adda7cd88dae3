/*
 * Registers OnlineProductDetailViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view model component, puts the view model into a map keyed by its class so
 * Hilt's factory can create it. KeyModule, in the activity-retained component, adds the same class
 * key to a key set.
 */
package com.calrivik.android.ui.compose.online.product;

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
    topLevelClass = OnlineProductDetailViewModel.class
)
public final class OnlineProductDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * LazyClassKey keys the entry by class name, so the view model class need not be loaded until
     * it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineProductDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineProductDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineProductDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
