/*
 * Supplies MasterPassProvider and StringProvider as app-wide singletons. Each is built from the
 * application Context rather than an Activity context, so the shared instance can outlive any
 * screen without keeping one alive.
 */
package com.calrivik.android.app.di

import android.content.Context
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ProviderModule {

    @Provides
    @Singleton
    fun provideMasterPassProvider(@ApplicationContext context: Context): MasterPassProvider {
        return MasterPassProvider(context)
    }

    @Provides
    @Singleton
    fun provideStringProvider(@ApplicationContext context: Context): StringProvider {
        return StringProvider(context)
    }
}
