/*
 * Registers NavigationToComposeViewModel with Hilt through two modules: KeyModule contributes a
 * true value under the view model's class key to the key set in the activity-retained component,
 * and BindsModule binds the same class key to the view model instance in the view model component.
 */
package com.calrivik.android.ui.home;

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
    topLevelClass = NavigationToComposeViewModel.class
)
public final class NavigationToComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NavigationToComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant marker; the class key above is what the entry adds.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NavigationToComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavigationToComposeViewModel vm);
  }
}
