/*
 * Builds a TransactionHistoryService for injection. get() reads a Retrofit from its provider and
 * forwards it to NetworkModule.provideTransactionHistoryService, then returns that method's result
 * once it passes the null check.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideTransactionHistoryServiceFactory implements Factory<TransactionHistoryService> {
  /**
   * Queried on every get() call, never in the constructor, so the Retrofit is only created or
   * looked up when a service is requested.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTransactionHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionHistoryService get() {
    return provideTransactionHistoryService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTransactionHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTransactionHistoryServiceFactory(retrofitProvider);
  }

  public static TransactionHistoryService provideTransactionHistoryService(Retrofit retrofit) {
    // Preconditions throws NullPointerException when the module returns null, keeping null out of
    // the injection graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTransactionHistoryService(retrofit));
  }
}
