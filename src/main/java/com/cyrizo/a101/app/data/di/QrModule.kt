/*
 * Builds the QR data chain for ViewModels: the Campaign QrService and the singleton
 * PreferenceHelperImp go into QrRemoteDataSourceImpl, which QrRepositoryImpl wraps. Unscoped, so
 * each injection gets new wrappers, though all share one preferences helper.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.QrService
import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.QrRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.QrRepository
import com.cyrizo.a101.app.data.repository.impl.QrRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class QrModule {

    /**
     * Asks for the concrete PreferenceHelperImp, the singleton from NetworkModule, rather than the
     * PreferenceHelper interface.
     */
    @Provides
    fun provideQrRemoteDataSource(
        @Named("Campaign") qrService: QrService,
        preferenceHelperImp: PreferenceHelperImp
    ): QrRemoteDataSource {
        return QrRemoteDataSourceImpl(qrService, preferenceHelperImp)
    }

    @Provides
    fun provideQrRepository(
        qrRemoteDataSource: QrRemoteDataSource
    ): QrRepository {
        return QrRepositoryImpl(
            qrRemoteDataSource
        )
    }
}
