/*
 * Registers TransactionViewModel with Hilt's view model map in two parts. KeyModule, installed in
 * the activity-retained component, adds the class key to the key set. BindsModule, installed in
 * the view model component, maps the same key to the injected TransactionViewModel, typed as
 * ViewModel.
 */
package com.cyrizo.a101.app.ui.profile.transactions.viewmodel;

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
    topLevelClass = TransactionViewModel.class
)
public final class TransactionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true; the entry exists so that the class key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionViewModel viewModel);
  }
}
