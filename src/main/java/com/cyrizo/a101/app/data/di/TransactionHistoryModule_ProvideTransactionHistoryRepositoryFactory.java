/*
 * Builds TransactionHistoryRepository objects by taking a TransactionHistoryRemoteDataSource from
 * a provider and passing it to the module's provide method. The static
 * provideTransactionHistoryRepository serves both get() and callers that already hold a data
 * source. This factory stores only the module and the provider, so each request builds a new
 * result unless the module or provider reuses one.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource;
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory implements Factory<TransactionHistoryRepository> {
  public final TransactionHistoryModule module;

  /**
   * Supplies the data source lazily; it is read only inside get(), never in the constructor.
   */
  public final Provider<TransactionHistoryRemoteDataSource> sourceProvider;

  public TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory(
      TransactionHistoryModule module, Provider<TransactionHistoryRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TransactionHistoryRepository get() {
    // The source is fetched at call time, so a provider that fails makes this call fail before the
    // module is reached.
    return provideTransactionHistoryRepository(module, sourceProvider.get());
  }

  public static TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory create(
      TransactionHistoryModule module,
      Provider<TransactionHistoryRemoteDataSource> sourceProvider) {
    return new TransactionHistoryModule_ProvideTransactionHistoryRepositoryFactory(module, sourceProvider);
  }

  public static TransactionHistoryRepository provideTransactionHistoryRepository(
      TransactionHistoryModule instance, TransactionHistoryRemoteDataSource source) {
    // Turns a null from the module into an immediate exception instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHistoryRepository(source));
  }
}
