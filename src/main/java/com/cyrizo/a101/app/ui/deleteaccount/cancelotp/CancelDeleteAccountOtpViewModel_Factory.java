/*
 * Dagger factory for CancelDeleteAccountOtpViewModel. It holds an AccountRepository provider, and
 * on each get it builds a view model with a repository taken from that provider. newInstance
 * builds the view model directly from a repository the caller already has.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp;

import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelDeleteAccountOtpViewModel_Factory implements Factory<CancelDeleteAccountOtpViewModel> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public CancelDeleteAccountOtpViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CancelDeleteAccountOtpViewModel get() {
    // Nothing is cached here, so each get call returns a new view model.
    return newInstance(accountRepositoryProvider.get());
  }

  public static CancelDeleteAccountOtpViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CancelDeleteAccountOtpViewModel_Factory(accountRepositoryProvider);
  }

  public static CancelDeleteAccountOtpViewModel newInstance(AccountRepository accountRepository) {
    return new CancelDeleteAccountOtpViewModel(accountRepository);
  }
}
