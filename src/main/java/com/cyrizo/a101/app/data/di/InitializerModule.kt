/*
 * Adds a LoggerInitializer to the Set<AppInitializer> multibinding; AppInitializerComponent also
 * lists this as its only module.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.initializers.AppInitializer
import com.cyrizo.a101.app.initializers.LoggerInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module which provides the Initializer's
 */
@Module
@InstallIn(SingletonComponent::class)
object InitializerModule {

    /**
     * Dagger calls this while building the set, never application code directly.
     */
    @Suppress("unused")
    @Provides
    @IntoSet
    fun provideLogger(): AppInitializer = LoggerInitializer()

}
