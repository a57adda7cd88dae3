/*
 * Builds TransactionHistoryRemoteDataSource objects for injection by taking a
 * TransactionHistoryService from a provider and passing it to the module's provide method. get()
 * and the static provide method share that single path, so both get the same null check. create()
 * is the usual way to build the factory. Nothing is cached, so every get() repeats the full chain.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService;
import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory implements Factory<TransactionHistoryRemoteDataSource> {
  /**
   * Module whose provide method does the real construction; it is supplied by the caller and never
   * checked for null here.
   */
  public final TransactionHistoryModule module;

  public final Provider<TransactionHistoryService> serviceProvider;

  public TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory(
      TransactionHistoryModule module, Provider<TransactionHistoryService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransactionHistoryRemoteDataSource get() {
    // Asks the provider for a service on every call, so whether one service is reused depends on
    // that provider.
    return provideTransactionHistoryRemoteDataSource(module, serviceProvider.get());
  }

  public static TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory create(
      TransactionHistoryModule module, Provider<TransactionHistoryService> serviceProvider) {
    return new TransactionHistoryModule_ProvideTransactionHistoryRemoteDataSourceFactory(module, serviceProvider);
  }

  public static TransactionHistoryRemoteDataSource provideTransactionHistoryRemoteDataSource(
      TransactionHistoryModule instance, TransactionHistoryService service) {
    // checkNotNullFromProvides throws if the module returns null, so a consumer never receives a
    // null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHistoryRemoteDataSource(service));
  }
}
