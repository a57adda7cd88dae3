/*
 * Registers DeleteAccountReasonListViewModel with Hilt's view-model lookup through two map entries
 * that share the view model's class as key. KeyModule, in the activity-retained component, puts a
 * marker into the key set; BindsModule, in the view-model component, maps the same key to the
 * constructed instance so Hilt's factory can create it by class.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist;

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
    topLevelClass = DeleteAccountReasonListViewModel.class
)
public final class DeleteAccountReasonListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountReasonListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a plain ViewModel in the map, so the lookup needs no
     * knowledge of its type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountReasonListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountReasonListViewModel vm);
  }
}
