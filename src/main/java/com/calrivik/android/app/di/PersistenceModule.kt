/*
 * Binds the DataStoreHelper interface to DataStoreHelperImpl as one app-wide instance, so
 * injecting DataStoreHelper, as the Plus token authenticator does, yields that implementation.
 */
package com.calrivik.android.app.di

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.DataStoreHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class PersistenceModule {

    @Singleton
    @Binds
    abstract fun bindDataStoreHelper(dataStoreHelperImpl: DataStoreHelperImpl): DataStoreHelper
}
