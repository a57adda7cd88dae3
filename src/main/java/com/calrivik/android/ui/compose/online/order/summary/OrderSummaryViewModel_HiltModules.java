/*
 * Registers OrderSummaryViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, puts the instance into a map of ViewModel bindings under
 * a lazy class key. KeyModule, installed in the activity-retained component, adds an entry under
 * the same class key to the key set map.
 */
package com.calrivik.android.ui.compose.online.order.summary;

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
    public abstract ViewModel binds(OrderSummaryViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OrderSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, so only the presence of this class key in the key set map
      // carries meaning.
      return true;
    }
  }
}
