/*
 * Registers the bill view model with Hilt in two matching parts: a binding in the view-model
 * component that maps the class key to an instance, and a key-set entry in the activity-retained
 * component that records the class as Hilt-injectable. Both must use the same lazy class key, or
 * the view-model factory cannot pair the key-set entry with its binding.
 */
package com.cyrizo.a101.app.ui.profile.transactions.shoppingdetail;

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
    topLevelClass = A101PlusBillViewModel.class
)
public final class A101PlusBillViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the bill view model to the view-model map under its class key, typed as the base
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(A101PlusBillViewModel.class)
    public abstract ViewModel binds(A101PlusBillViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(A101PlusBillViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key carries the information here; the value is always true.
      return true;
    }
  }
}
