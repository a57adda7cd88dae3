/*
 * Registers PlusNotificationViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, binds the view model into the Hilt view model map
 * under its class key. KeyModule, in the activity-retained component, adds the same class key to
 * the key set with the value true. Both modules must share that key for the view model to be
 * found.
 */
package com.cyrizo.a101.app.ui.profile.notification;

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
    topLevelClass = PlusNotificationViewModel.class
)
public final class PlusNotificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PlusNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlusNotificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PlusNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
