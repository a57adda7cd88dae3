/*
 * Hilt supplies the fused location client and the location settings client, each built from the
 * application context, in the singleton component. Neither method carries a scope, so Dagger calls
 * it again for every injection.
 */
package com.calrivik.android.app.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The device's location clients of Play services.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    /**
     * The application context keeps the client from holding an activity.
     */
    @Provides
    fun locationProvider(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideLocationSettings(@ApplicationContext context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)
}
