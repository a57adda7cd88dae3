/*
 * Registers OrderRateViewModel with Hilt in two maps keyed by its class. BindsModule binds the
 * instance into the view-model map of the ViewModelComponent. KeyModule adds the same key to a key
 * set held in the ActivityRetainedComponent.
 */
package com.calrivik.android.ui.orderrate;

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
    topLevelClass = OrderRateViewModel.class
)
public final class OrderRateViewModel_HiltModules {
  /**
   * Puts OrderRateViewModel into the view-model map, keyed by its class, inside the
   * ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderRateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderRateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of the key is used here; the constant true carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrderRateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
