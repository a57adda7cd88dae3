/*
 * Builds SettingsViewModel instances from three providers. get asks each provider for a value in
 * constructor order: repository, sign-out use case, then clear-selected-address use case. It
 * passes those values to newInstance. create wraps a set of providers in a factory, and
 * newInstance builds the view model directly from values the caller already has. Nothing is
 * cached, so each get call produces a new SettingsViewModel and pulls a value from every provider.
 */
package com.calrivik.android.ui.settings;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.UserSignOutUseCase;
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase;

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
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers are stored unresolved; dependencies are only obtained when get runs.
  public final Provider<RioRepository> repositoryProvider;

  public final Provider<UserSignOutUseCase> userSignOutUseCaseProvider;

  public final Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider;

  public SettingsViewModel_Factory(Provider<RioRepository> repositoryProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSignOutUseCaseProvider = userSignOutUseCaseProvider;
    this.clearSelectedAddressUseCaseProvider = clearSelectedAddressUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order must match the SettingsViewModel constructor. Swapping the two use-case
    // providers would pass the wrong object to each parameter.
    return newInstance(repositoryProvider.get(), userSignOutUseCaseProvider.get(), clearSelectedAddressUseCaseProvider.get());
  }

  // Equivalent to calling the constructor with the same three providers.
  public static SettingsViewModel_Factory create(Provider<RioRepository> repositoryProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, userSignOutUseCaseProvider, clearSelectedAddressUseCaseProvider);
  }

  // Bypasses the providers, so any scoping they apply does not affect values passed in here.
  public static SettingsViewModel newInstance(RioRepository repository,
      UserSignOutUseCase userSignOutUseCase,
      ClearSelectedAddressUseCase clearSelectedAddressUseCase) {
    return new SettingsViewModel(repository, userSignOutUseCase, clearSelectedAddressUseCase);
  }
}
