/*
 * Registers AllInstallmentOptionsViewModel with Hilt's view model lookup in two parts.
 * BindsModule, in the view model component, maps the class key to the instance as a plain
 * ViewModel. KeyModule, in the activity-retained component, adds the same class key to the key set
 * with a true value, so the class is listed as injectable before any instance exists.
 */
package com.calrivik.android.ui.allInstallmentoptions;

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
    topLevelClass = AllInstallmentOptionsViewModel.class
)
public final class AllInstallmentOptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AllInstallmentOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllInstallmentOptionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AllInstallmentOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
