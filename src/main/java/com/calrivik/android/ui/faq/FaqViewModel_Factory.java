/*
 * Constructs FaqViewModel for Hilt from a SavedStateHandle and a GetFAQUseCase. get() reads both
 * providers and builds a new view model on each call, with no caching. create() packages the
 * providers, and newInstance() is the plain constructor call for callers that already hold both
 * arguments.
 */
package com.calrivik.android.ui.faq;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GetFAQUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetFAQUseCase> getFAQUseCaseProvider;

  public FaqViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFAQUseCaseProvider = getFAQUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    // Arguments are fetched in constructor-parameter order, savedStateHandle first, and a new
    // value is requested from each provider per call.
    return newInstance(savedStateHandleProvider.get(), getFAQUseCaseProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    return new FaqViewModel_Factory(savedStateHandleProvider, getFAQUseCaseProvider);
  }

  public static FaqViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFAQUseCase getFAQUseCase) {
    return new FaqViewModel(savedStateHandle, getFAQUseCase);
  }
}
