/*
 * Registers OnlineMyOrdersListViewModel with Hilt's ViewModel machinery through two modules. One
 * binds the class into the ViewModel map, and the other adds its key to the key set.
 */
package com.calrivik.android.ui.compose.online.order.list;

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
    topLevelClass = OnlineMyOrdersListViewModel.class
)
public final class OnlineMyOrdersListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel as an entry in the ViewModel map, keyed by its class, inside
     * the ViewModel component.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineMyOrdersListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineMyOrdersListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key matters here; the true value exists just to fill the map entry for the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OnlineMyOrdersListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
