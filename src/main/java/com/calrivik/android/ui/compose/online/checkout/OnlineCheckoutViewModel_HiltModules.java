/*
 * Registers OnlineCheckoutViewModel with Hilt's view model lookup in two parts. The first is a
 * key-set entry in the activity-retained component that marks the class as injectable. The second
 * is a binding in the view model component that maps the class key to an instance.
 */
package com.calrivik.android.ui.compose.online.checkout;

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
    topLevelClass = OnlineCheckoutViewModel.class
)
public final class OnlineCheckoutViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the presence of the key in the set matters, not the value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnlineCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineCheckoutViewModel vm);
  }
}
