/*
 * Builds OnboardingViewModel instances from a RioRepository provider. get() asks the provider for
 * a repository and passes it to newInstance, which calls the constructor. newInstance can also be
 * used directly with a repository already at hand.
 */
package com.calrivik.android.ui.onboarding;

import com.calrivik.android.domain.repository.RioRepository;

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
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<RioRepository> repositoryProvider;

  public OnboardingViewModel_Factory(Provider<RioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call yields a new view model; whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<RioRepository> repositoryProvider) {
    return new OnboardingViewModel_Factory(repositoryProvider);
  }

  public static OnboardingViewModel newInstance(RioRepository repository) {
    return new OnboardingViewModel(repository);
  }
}
