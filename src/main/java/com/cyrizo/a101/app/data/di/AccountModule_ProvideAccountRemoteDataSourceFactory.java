/*
 * Builds an AccountRemoteDataSource by asking AccountModule for it. The factory stores the module
 * plus providers for an AccountService and a PreferenceHelperImp. Each get call draws one value
 * from each provider and passes them to the module's provideAccountRemoteDataSource through the
 * static method of the same name, which callers can also use with ready-made arguments. The
 * qualifier metadata names javax.inject.Named, so the binding carries a name that must match at
 * the injection point.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.AccountService;
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountRemoteDataSourceFactory implements Factory<AccountRemoteDataSource> {
  public final AccountModule module;

  public final Provider<AccountService> accountServiceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public AccountModule_ProvideAccountRemoteDataSourceFactory(AccountModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Both providers are asked on each get, in argument order: the service first, then the
    // preference helper.
    return provideAccountRemoteDataSource(module, accountServiceProvider.get(), preferenceHelperProvider.get());
  }

  public static AccountModule_ProvideAccountRemoteDataSourceFactory create(AccountModule module,
      Provider<AccountService> accountServiceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider) {
    // Makes a new factory on every call; the module instance is shared, not copied.
    return new AccountModule_ProvideAccountRemoteDataSourceFactory(module, accountServiceProvider, preferenceHelperProvider);
  }

  public static AccountRemoteDataSource provideAccountRemoteDataSource(AccountModule instance,
      AccountService accountService, PreferenceHelperImp pref) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a null data source never reaches the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRemoteDataSource(accountService, pref));
  }
}
