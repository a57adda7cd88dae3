/*
 * Dagger factory for KapidaFaqViewModel. Each get call pulls a GetFAQUseCase from the provider and
 * builds a new view model with it through newInstance. newInstance also serves callers that
 * already hold a use case.
 */
package com.calrivik.android.ui.faq;

import com.calrivik.android.domain.usecase.GetFAQUseCase;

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
    "rawtypes"
})
public final class KapidaFaqViewModel_Factory implements Factory<KapidaFaqViewModel> {
  // Asked once per get call, so each view model receives whatever instance the use case binding
  // supplies at that moment.
  public final Provider<GetFAQUseCase> getFAQUseCaseProvider;

  public KapidaFaqViewModel_Factory(Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    this.getFAQUseCaseProvider = getFAQUseCaseProvider;
  }

  @Override
  public KapidaFaqViewModel get() {
    return newInstance(getFAQUseCaseProvider.get());
  }

  public static KapidaFaqViewModel_Factory create(
      Provider<GetFAQUseCase> getFAQUseCaseProvider) {
    return new KapidaFaqViewModel_Factory(getFAQUseCaseProvider);
  }

  public static KapidaFaqViewModel newInstance(GetFAQUseCase getFAQUseCase) {
    // No caching here: every call constructs a separate view model.
    return new KapidaFaqViewModel(getFAQUseCase);
  }
}
