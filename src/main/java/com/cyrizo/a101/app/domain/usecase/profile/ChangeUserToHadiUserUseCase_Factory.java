/*
 * Produces ChangeUserToHadiUserUseCase instances, each built around an AccountRepository obtained
 * from a provider at request time. The factory itself only stores that provider, and create() and
 * the public constructor are interchangeable ways to make it.
 */
package com.cyrizo.a101.app.domain.usecase.profile;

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
public final class ChangeUserToHadiUserUseCase_Factory implements Factory<ChangeUserToHadiUserUseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public ChangeUserToHadiUserUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChangeUserToHadiUserUseCase get() {
    // Resolves the repository provider on each call and hands the result to newInstance(), so a
    // new use case is made each time.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ChangeUserToHadiUserUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangeUserToHadiUserUseCase_Factory(accountRepositoryProvider);
  }

  public static ChangeUserToHadiUserUseCase newInstance(AccountRepository accountRepository) {
    return new ChangeUserToHadiUserUseCase(accountRepository);
  }
}
