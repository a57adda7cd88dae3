/*
 * Registers OnlineCouponsScreenViewModel with Hilt in two places. A ViewModelComponent map binding
 * exposes it as a ViewModel keyed by its class, and an ActivityRetainedComponent key-set entry
 * records that same class key. Both entries use the identical lazy class key.
 */
package com.calrivik.android.ui.compose.online.basket.coupons;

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
    topLevelClass = OnlineCouponsScreenViewModel.class
)
public final class OnlineCouponsScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineCouponsScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineCouponsScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineCouponsScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant carries no information of its own; only the presence of the class key in the
      // set matters.
      return true;
    }
  }
}
