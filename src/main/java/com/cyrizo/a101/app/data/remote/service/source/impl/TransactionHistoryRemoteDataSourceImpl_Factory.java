/*
 * Produces TransactionHistoryRemoteDataSourceImpl objects for Dagger, each wrapping the
 * transaction history service supplied by one stored provider.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionHistoryRemoteDataSourceImpl_Factory implements Factory<TransactionHistoryRemoteDataSourceImpl> {
  public final Provider<TransactionHistoryService> transactionHistoryServiceProvider;

  public TransactionHistoryRemoteDataSourceImpl_Factory(
      Provider<TransactionHistoryService> transactionHistoryServiceProvider) {
    // The provider is not checked; a null one fails with a NullPointerException only when get
    // runs.
    this.transactionHistoryServiceProvider = transactionHistoryServiceProvider;
  }

  @Override
  public TransactionHistoryRemoteDataSourceImpl get() {
    // Asks the provider again on every call and returns a new data source, so callers never share
    // an instance through this factory.
    return newInstance(transactionHistoryServiceProvider.get());
  }

  public static TransactionHistoryRemoteDataSourceImpl_Factory create(
      Provider<TransactionHistoryService> transactionHistoryServiceProvider) {
    return new TransactionHistoryRemoteDataSourceImpl_Factory(transactionHistoryServiceProvider);
  }

  /**
   * Lets a caller holding the service build the data source directly.
   */
  public static TransactionHistoryRemoteDataSourceImpl newInstance(
      TransactionHistoryService transactionHistoryService) {
    return new TransactionHistoryRemoteDataSourceImpl(transactionHistoryService);
  }
}
