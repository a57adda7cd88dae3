/*
 * Wires the shopping history data path into Hilt's ViewModel scope: a ShoppingHistoryService
 * qualified "Campaign" and the preference helper build the remote data source, and that data
 * source backs the repository. Neither provider is scoped, so each injection point gets fresh
 * instances rather than a shared one.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService
import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.ShoppingHistoryRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.ShoppingHistoryRepository
import com.cyrizo.a101.app.data.repository.impl.ShoppingHistoryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class ShoppingHistoryModule {

    /**
     * Dagger fails at compile time if no ShoppingHistoryService binding carries the "Campaign"
     * qualifier, because an unqualified binding does not match a qualified request.
     */
    @Provides
    fun provideShoppingHistoryRemoteDataSource(
        @Named("Campaign") shoppingHistoryService: ShoppingHistoryService,
        preferenceHelperImp: PreferenceHelperImp
    ): ShoppingHistoryRemoteDataSource {
        return ShoppingHistoryRemoteDataSourceImpl(shoppingHistoryService, preferenceHelperImp)
    }

    @Provides
    fun provideShoppingHistoryRepository(shoppingHistoryRemoteDataSource: ShoppingHistoryRemoteDataSource):
            ShoppingHistoryRepository {
        return ShoppingHistoryRepositoryImpl(shoppingHistoryRemoteDataSource)
    }
}
