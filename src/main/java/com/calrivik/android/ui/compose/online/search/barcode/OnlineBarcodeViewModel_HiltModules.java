/*
 * Registers OnlineBarcodeViewModel with Hilt's view model lookup through two map entries keyed by
 * the view model class. BindsModule, installed in the view model component, contributes the
 * instance itself as a ViewModel. KeyModule, installed in the activity-retained component, adds
 * the class to the key set, so the class is known there before any view model component exists.
 */
package com.calrivik.android.ui.compose.online.search.barcode;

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
    topLevelClass = OnlineBarcodeViewModel.class
)
public final class OnlineBarcodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Has no body: Dagger supplies the existing OnlineBarcodeViewModel binding as this map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnlineBarcodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnlineBarcodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnlineBarcodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
