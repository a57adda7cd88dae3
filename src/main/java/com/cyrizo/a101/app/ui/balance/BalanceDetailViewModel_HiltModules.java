/*
 * Registers BalanceDetailViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into the class-keyed view model map of the view model component. KeyModule adds the
 * same class key to the key set held at activity-retained scope, which is how the Hilt factory
 * decides the class is one it should build.
 */
package com.cyrizo.a101.app.ui.balance;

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
    topLevelClass = BalanceDetailViewModel.class
)
public final class BalanceDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BalanceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BalanceDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BalanceDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key is present in the key set.
      return true;
    }
  }
}
