/*
 * Builds CameraViewModel instances for the Dagger graph from a single SavedStateHandle provider.
 * create wraps that provider in a new factory, and each get call pulls a handle from it and passes
 * it to newInstance, which calls the constructor directly.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CameraViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CameraViewModel get() {
    // The provider is asked again on every call and nothing is cached here, so each call returns a
    // new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CameraViewModel_Factory(savedStateHandleProvider);
  }

  public static CameraViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CameraViewModel(savedStateHandle);
  }
}
