/*
 * Builds DeleteAccountOtpViewModel for Dagger. get() pulls an AccountRepository from the provider
 * on each call and hands it to newInstance, which calls the constructor directly. create() wraps a
 * provider in a factory, and newInstance serves callers that already hold a repository.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountOtpViewModel_Factory implements Factory<DeleteAccountOtpViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public DeleteAccountOtpViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountOtpViewModel get() {
    // Every get() yields a new view model; whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountOtpViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new DeleteAccountOtpViewModel_Factory(repositoryProvider);
  }

  public static DeleteAccountOtpViewModel newInstance(AccountRepository repository) {
    return new DeleteAccountOtpViewModel(repository);
  }
}
