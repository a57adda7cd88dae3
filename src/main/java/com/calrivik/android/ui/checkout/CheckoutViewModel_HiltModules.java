/*
 * Registers CheckoutViewModel with Hilt's view model lookup in two places keyed by the same class:
 * a key-set entry in the activity-retained component and a binding of the class as a ViewModel in
 * the view model component.
 */
package com.calrivik.android.ui.checkout;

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
    topLevelClass = CheckoutViewModel.class
)
public final class CheckoutViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters in this key set; the value is the constant
      // true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Lets the injected CheckoutViewModel be handed out as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutViewModel vm);
  }
}
