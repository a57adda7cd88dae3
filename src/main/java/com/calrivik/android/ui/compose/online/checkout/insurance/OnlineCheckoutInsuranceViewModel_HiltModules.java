/*
 * Registers OnlineCheckoutInsuranceViewModel with Hilt's view-model lookup through two Dagger
 * modules installed in different components. BindsModule puts the view model into the
 * ViewModelComponent map under its class key. KeyModule adds the same class key to the key set in
 * ActivityRetainedComponent.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance;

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
    topLevelClass = OnlineCheckoutInsuranceViewModel.class
)
public final class OnlineCheckoutInsuranceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineCheckoutInsuranceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineCheckoutInsuranceViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineCheckoutInsuranceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so the entry signals only that the class key is present in the key
      // set.
      return true;
    }
  }
}
