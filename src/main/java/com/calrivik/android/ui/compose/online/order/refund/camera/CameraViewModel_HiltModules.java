/*
 * Registers CameraViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * the view model component, adds the instance to a map of ViewModel bindings under a lazy class
 * key. KeyModule, installed in the activity-retained component, adds an entry under the same class
 * key to the key set map.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera;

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
    topLevelClass = CameraViewModel.class
)
public final class CameraViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CameraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CameraViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is fixed at true, so the key set map carries its information only through which
      // class keys are present.
      return true;
    }
  }
}
