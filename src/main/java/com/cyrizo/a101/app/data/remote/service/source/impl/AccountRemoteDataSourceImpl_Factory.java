/*
 * Builds AccountRemoteDataSourceImpl objects for Dagger by pairing an account service with the
 * preference helper, each drawn from a provider kept since construction. No instance is cached
 * here, so every get yields a new data source.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRemoteDataSourceImpl_Factory implements Factory<AccountRemoteDataSourceImpl> {
  public final Provider<AccountService> accountServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public AccountRemoteDataSourceImpl_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Providers are stored unchecked; a null one fails with a NullPointerException only once get
    // runs.
    this.accountServiceProvider = accountServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AccountRemoteDataSourceImpl get() {
    // Java evaluates arguments left to right, so the service provider is asked before the
    // preference provider, on every call.
    return newInstance(accountServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static AccountRemoteDataSourceImpl_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    return new AccountRemoteDataSourceImpl_Factory(accountServiceProvider, preferenceHelperProvider);
  }

  public static AccountRemoteDataSourceImpl newInstance(AccountService accountService,
      PreferenceHelperImp preferenceHelper) {
    return new AccountRemoteDataSourceImpl(accountService, preferenceHelper);
  }
}
