/*
 * Registers OnlineOrderReturnViewModel with Hilt through two modules. One module adds a boolean
 * key in the activity-retained component that marks the class as a Hilt ViewModel. The other binds
 * the injected instance under the same class key in the ViewModel component.
 */
package com.calrivik.android.ui.compose.online.order.refund;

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
    topLevelClass = OnlineOrderReturnViewModel.class
)
public final class OnlineOrderReturnViewModel_HiltModules {
  /**
   * LazyClassKey keys the entry by class without loading the ViewModel class when the map is
   * built.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnlineOrderReturnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the key's presence in the set is what matters.
      return true;
    }
  }

  /**
   * Supplies the class-keyed ViewModel map that Hilt reads when a screen requests this ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnlineOrderReturnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineOrderReturnViewModel vm);
  }
}
