/*
 * Produces UpdateCustomerContractConsentUseCase instances. Its one field is an AccountRepository
 * provider fixed at construction; get() resolves it and forwards the repository to newInstance(),
 * which calls the use case constructor directly.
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
public final class UpdateCustomerContractConsentUseCase_Factory implements Factory<UpdateCustomerContractConsentUseCase> {
  // Public and final, so the provider cannot be replaced after the factory is built.
  public final Provider<AccountRepository> accountRepositoryProvider;

  public UpdateCustomerContractConsentUseCase_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UpdateCustomerContractConsentUseCase get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static UpdateCustomerContractConsentUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UpdateCustomerContractConsentUseCase_Factory(accountRepositoryProvider);
  }

  // Usable without any provider when a repository is already at hand; the argument goes straight
  // to the constructor.
  public static UpdateCustomerContractConsentUseCase newInstance(
      AccountRepository accountRepository) {
    return new UpdateCustomerContractConsentUseCase(accountRepository);
  }
}
