/*
 * Creates ProfileViewModel instances for dependency injection by taking a ProfileUseCase from its
 * provider and passing it to the view model's constructor.
 */
package com.calrivik.android.ui.profile;

import com.calrivik.android.domain.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<ProfileUseCase> useCaseProvider;

  public ProfileViewModel_Factory(Provider<ProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks the provider again and builds a new view model; no instance is cached here.
    return newInstance(useCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileUseCase> useCaseProvider) {
    return new ProfileViewModel_Factory(useCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without a provider.
   */
  public static ProfileViewModel newInstance(ProfileUseCase useCase) {
    return new ProfileViewModel(useCase);
  }
}
