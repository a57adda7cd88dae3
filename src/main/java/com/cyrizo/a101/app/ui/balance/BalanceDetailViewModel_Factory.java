/*
 * Builds BalanceDetailViewModel instances for the injection graph. create wraps a FaqRepository
 * provider, and each get call pulls a repository from it and passes it to newInstance, which runs
 * the constructor.
 */
package com.cyrizo.a101.app.ui.balance;

import com.cyrizo.a101.app.data.repository.FaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceDetailViewModel_Factory implements Factory<BalanceDetailViewModel> {
  public final Provider<FaqRepository> repositoryProvider;

  public BalanceDetailViewModel_Factory(Provider<FaqRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceDetailViewModel get() {
    // Nothing is cached, so each call yields a new view model; whether the repository is shared
    // depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static BalanceDetailViewModel_Factory create(
      Provider<FaqRepository> repositoryProvider) {
    return new BalanceDetailViewModel_Factory(repositoryProvider);
  }

  public static BalanceDetailViewModel newInstance(FaqRepository repository) {
    return new BalanceDetailViewModel(repository);
  }
}
