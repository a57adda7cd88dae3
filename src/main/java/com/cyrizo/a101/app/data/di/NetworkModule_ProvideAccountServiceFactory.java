/*
 * Creates an AccountService from a Retrofit instance. get() pulls the Retrofit from its provider
 * and passes it to provideAccountService on the NetworkModule singleton.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope is recorded here as metadata only. get() itself keeps no instance and calls
 * the module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAccountServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAccountServiceFactory(retrofitProvider);
  }

  public static AccountService provideAccountService(Retrofit retrofit) {
    // A null AccountService from the module is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAccountService(retrofit));
  }
}
