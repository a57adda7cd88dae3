/*
 * Dagger factory for SettingsFAQViewModel that stores a GetFAQUseCase provider; each get call
 * takes a use case from it and hands it to newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.calrivik.android.ui.compose.online.faq.settings;

import com.calrivik.android.domain.usecase.GetFAQUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFAQViewModel_Factory implements Factory<SettingsFAQViewModel> {
  public final Provider<GetFAQUseCase> getFaqUseCaseProvider;

  public SettingsFAQViewModel_Factory(Provider<GetFAQUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public SettingsFAQViewModel get() {
    // The provider is consulted on every call, not once at construction, so each view model gets
    // what it returns at that moment.
    return newInstance(getFaqUseCaseProvider.get());
  }

  public static SettingsFAQViewModel_Factory create(
      Provider<GetFAQUseCase> getFaqUseCaseProvider) {
    return new SettingsFAQViewModel_Factory(getFaqUseCaseProvider);
  }

  public static SettingsFAQViewModel newInstance(GetFAQUseCase getFaqUseCase) {
    return new SettingsFAQViewModel(getFaqUseCase);
  }
}
