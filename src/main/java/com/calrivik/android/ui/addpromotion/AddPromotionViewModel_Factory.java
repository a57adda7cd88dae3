/*
 * Builds AddPromotionViewModel for the dependency graph from a SavedStateHandle provider. create
 * wraps the provider. Each get fetches a handle from the provider and passes it to newInstance,
 * which calls the constructor.
 */
package com.calrivik.android.ui.addpromotion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddPromotionViewModel_Factory implements Factory<AddPromotionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddPromotionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddPromotionViewModel get() {
    // The handle is fetched on every get rather than held by the factory, so each view model
    // receives the handle the provider supplies for that request.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddPromotionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddPromotionViewModel_Factory(savedStateHandleProvider);
  }

  public static AddPromotionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddPromotionViewModel(savedStateHandle);
  }
}
