/*
 * Wires the transaction history repository for ViewModel injection by passing a "Campaign"
 * TransactionHistoryService into a remote data source and that data source into the repository. No
 * preference helper takes part in this chain.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService
import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.TransactionHistoryRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository
import com.cyrizo.a101.app.data.repository.impl.TransactionHistoryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class TransactionHistoryModule {

    @Provides
    fun provideTransactionHistoryRemoteDataSource(
        @Named("Campaign") transactionHistoryService: TransactionHistoryService
    ): TransactionHistoryRemoteDataSource {
        return TransactionHistoryRemoteDataSourceImpl(transactionHistoryService)
    }

    /**
     * The parameter is typed as the interface, so Dagger fills it from the provider above. Both
     * providers are unscoped and are rebuilt for each injection.
     */
    @Provides
    fun provideTransactionHistoryRepository(transactionHistoryRemoteDataSource: TransactionHistoryRemoteDataSource): TransactionHistoryRepository {
        return TransactionHistoryRepositoryImpl(transactionHistoryRemoteDataSource)
    }
}
