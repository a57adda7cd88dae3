/*
 * Maps each domain data-source interface to its remote implementation, so consumers depend only on
 * the interface. Every binding is scoped as a singleton, so one instance of each implementation
 * lives for the app's lifetime and is shared by all users. @Binds adds no factory code of its own:
 * Dagger builds each Impl through its injectable constructor, so each Impl must have one.
 */
package com.calrivik.android.app.di

import com.calrivik.android.data.remote.persona.PersonaDataSourceImpl
import com.calrivik.android.data.remote.plus.hadi.HadiDataSourceImpl
import com.calrivik.android.data.remote.plus.plusqr.PlusQrDataSourceImpl
import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSourceImpl
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchDataSourceImpl
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaDataSourceImpl
import com.calrivik.android.domain.datasource.HadiDataSource
import com.calrivik.android.domain.datasource.PersonaDataSource
import com.calrivik.android.domain.datasource.PlusQrDataSource
import com.calrivik.android.domain.datasource.WawLabsDashboardSearchDataSource
import com.calrivik.android.domain.datasource.WawlabsKapidaDataSource
import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    @Singleton
    abstract fun bindPersonaDataSource(impl: PersonaDataSourceImpl): PersonaDataSource

    @Binds
    @Singleton
    abstract fun bindWawlabsKapidaDataSource(impl: WawlabsKapidaDataSourceImpl): WawlabsKapidaDataSource

    /**
     * The Kapida event source and the two search sources below are bound to separate interfaces,
     * so each gets its own singleton.
     */
    @Binds
    @Singleton
    abstract fun bindWawlabsKapidaEventDataSource(impl: WawlabsKapidaEventDataSourceImpl): WawlabsKapidaEventDataSource

    @Binds
    @Singleton
    abstract fun bindDashboardSearchDataSource(impl: WawLabsDashboardSearchDataSourceImpl): WawLabsDashboardSearchDataSource

    @Binds
    @Singleton
    abstract fun bindPlusQrDataSource(impl: PlusQrDataSourceImpl): PlusQrDataSource

    @Binds
    @Singleton
    abstract fun bindHadiSource(impl: HadiDataSourceImpl): HadiDataSource
}
