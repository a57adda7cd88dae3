/*
 * Supplies one shared Gson with default settings, so every injection point gets the same instance.
 */
package com.calrivik.android.app.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideGson() : Gson {
        return Gson()
    }
}
