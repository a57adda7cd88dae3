/*
 * Binds EventTracker app-wide to an EventTrackerImpl around the injected PlusInterface. The
 * provider is unscoped, so each injection builds a new tracker.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.integration.PlusInterface
import com.cyrizo.a101.app.utils.event.EventTracker
import com.cyrizo.a101.app.utils.event.EventTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object EventModule {

    @Provides
    fun provideEventTracker(plusInterface: PlusInterface) : EventTracker {
        return EventTrackerImpl(plusInterface)
    }
}
