/*
 * Registers OrderSummaryViewModel with the injection library's ViewModel maps through two modules
 * keyed by the ViewModel class. BindsModule maps the class to its binding in the ViewModel
 * component, so an instance can be built there. KeyModule puts the class into a key set in the
 * activity-retained component.
 */
package com.calrivik.android.ui.ordersummary;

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

@SuppressWarnings("unused")
@OriginatingElement(
    topLevelClass = OrderSummaryViewModel.class
)
public final class OrderSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OrderSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderSummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only presence in the key set matters; the class key carries the information and the value
      // is a fixed true.
      return true;
    }
  }
}
