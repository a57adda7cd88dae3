/*
 * Registers DeleteAccountReasonDescriptionViewModel with Hilt's view model map in two halves.
 * KeyModule, in the activity-retained component, puts the class in the key set the fragment's
 * default factory checks. BindsModule, in the view model component, maps that same class key to
 * the instance Hilt builds, so the two keys must match.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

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
    topLevelClass = DeleteAccountReasonDescriptionViewModel.class
)
public final class DeleteAccountReasonDescriptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountReasonDescriptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the true value is a marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountReasonDescriptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountReasonDescriptionViewModel vm);
  }
}
