/*
 * Creates HandleHadiLegalTextUseCase objects on demand, each given an AccountRepository drawn from
 * a provider kept in a final field.
 */
package com.cyrizo.a101.app.domain.usecase.returnhadi;

import com.cyrizo.a101.app.data.repository.AccountRepository;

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
public final class HandleHadiLegalTextUseCase_Factory implements Factory<HandleHadiLegalTextUseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  // Only stores the provider; no repository is fetched until get() is called.
  public HandleHadiLegalTextUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HandleHadiLegalTextUseCase get() {
    // One provider lookup and one new use case per call.
    return newInstance(accountRepositoryProvider.get());
  }

  public static HandleHadiLegalTextUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HandleHadiLegalTextUseCase_Factory(accountRepositoryProvider);
  }

  // Static path for callers that already hold the repository, skipping the provider.
  public static HandleHadiLegalTextUseCase newInstance(AccountRepository accountRepository) {
    return new HandleHadiLegalTextUseCase(accountRepository);
  }
}
