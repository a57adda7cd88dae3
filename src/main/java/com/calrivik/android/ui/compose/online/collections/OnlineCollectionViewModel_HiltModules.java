/*
 * Registers OnlineCollectionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule maps the view model under its class key in ViewModelComponent. KeyModule adds that
 * class key to the key set in ActivityRetainedComponent.
 */
package com.calrivik.android.ui.compose.online.collections;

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
    topLevelClass = OnlineCollectionViewModel.class
)
public final class OnlineCollectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineCollectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineCollectionViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineCollectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the key's presence in the key set carries meaning.
      return true;
    }
  }
}
