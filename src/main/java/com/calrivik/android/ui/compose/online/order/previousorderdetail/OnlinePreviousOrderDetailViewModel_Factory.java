/*
 * Builds OnlinePreviousOrderDetailViewModel instances whose only dependency is a SavedStateHandle.
 * get() obtains the handle from the provider and passes it to newInstance(), which calls the
 * constructor.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlinePreviousOrderDetailViewModel_Factory implements Factory<OnlinePreviousOrderDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnlinePreviousOrderDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnlinePreviousOrderDetailViewModel get() {
    // The handle is fetched on each call, so each new ViewModel receives whatever handle the
    // provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OnlinePreviousOrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnlinePreviousOrderDetailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already own a SavedStateHandle.
   */
  public static OnlinePreviousOrderDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OnlinePreviousOrderDetailViewModel(savedStateHandle);
  }
}
