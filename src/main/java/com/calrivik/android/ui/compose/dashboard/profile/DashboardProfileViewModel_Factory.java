/*
 * Builds DashboardProfileViewModel objects for dependency injection from four providers: get()
 * pulls one value from each provider and passes them to newInstance, which calls the constructor.
 * create() wraps a given set of providers in a new factory, and newInstance lets callers that
 * already hold the dependencies skip the providers. No instance is cached, so each get() call
 * yields a new view model.
 */
package com.calrivik.android.ui.compose.dashboard.profile;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.usecase.ProfileUseCase;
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
public final class DashboardProfileViewModel_Factory implements Factory<DashboardProfileViewModel> {
  /**
   * Providers are held rather than values so each dependency is resolved only when get() runs.
   */
  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public final Provider<UserSignOutUseCase> userSignOutUseCaseProvider;

  public final Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider;

  public final Provider<RioRepository> rioRepositoryProvider;

  public DashboardProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.userSignOutUseCaseProvider = userSignOutUseCaseProvider;
    this.clearSelectedAddressUseCaseProvider = clearSelectedAddressUseCaseProvider;
    this.rioRepositoryProvider = rioRepositoryProvider;
  }

  @Override
  public DashboardProfileViewModel get() {
    // Each provider is queried once per call, left to right in field order, and the four results
    // go straight to the constructor.
    return newInstance(profileUseCaseProvider.get(), userSignOutUseCaseProvider.get(), clearSelectedAddressUseCaseProvider.get(), rioRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory on each call; unlike the key-module factory there is no shared
   * instance, since this one holds providers.
   */
  public static DashboardProfileViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<UserSignOutUseCase> userSignOutUseCaseProvider,
      Provider<ClearSelectedAddressUseCase> clearSelectedAddressUseCaseProvider,
      Provider<RioRepository> rioRepositoryProvider) {
    return new DashboardProfileViewModel_Factory(profileUseCaseProvider, userSignOutUseCaseProvider, clearSelectedAddressUseCaseProvider, rioRepositoryProvider);
  }

  public static DashboardProfileViewModel newInstance(ProfileUseCase profileUseCase,
      UserSignOutUseCase userSignOutUseCase, ClearSelectedAddressUseCase clearSelectedAddressUseCase,
      RioRepository rioRepository) {
    return new DashboardProfileViewModel(profileUseCase, userSignOutUseCase, clearSelectedAddressUseCase, rioRepository);
  }
}
