/*
 * Produces an AccountRepository by passing an AccountRemoteDataSource, drawn from its provider on
 * each get call, to AccountModule.provideAccountRepository. The module instance is held for the
 * factory's whole life, and create is the usual way to build one. Unlike the remote data source
 * factory, no qualifier is recorded for this binding.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource;
import com.cyrizo.a101.app.data.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AccountModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  public final AccountModule module;

  public final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  public AccountModule_ProvideAccountRepositoryFactory(AccountModule module,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider) {
    this.module = module;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // One data source is requested per get, so each repository is built from whatever that
    // provider returns at that moment.
    return provideAccountRepository(module, accountRemoteDataSourceProvider.get());
  }

  public static AccountModule_ProvideAccountRepositoryFactory create(AccountModule module,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(module, accountRemoteDataSourceProvider);
  }

  public static AccountRepository provideAccountRepository(AccountModule instance,
      AccountRemoteDataSource accountRemoteDataSource) {
    // A null from the module method becomes a NullPointerException at this point rather than a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(accountRemoteDataSource));
  }
}
