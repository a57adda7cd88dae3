package com.calrivik.android.app.di

import android.content.Context
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.AnalyticsTrackerExecute
import com.calrivik.android.common.analytics.FacebookAnalytics
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * ProviderAnalytics provides analytics tracker service to our other layers. Dagger suggests to provide them at Application
 * level so they're being provided once and used everywhere in our application.
 *
 */
@InstallIn(SingletonComponent::class)
@Module
object ProviderAnalytics {

    /**
     * Uses the application context so the logger can live as long as the app without holding an
     * activity. Every tracker passed to AnalyticsTrackerExecute receives each event.
     */
    @Provides
    @Singleton
    fun provideAnalyticsTracker(@ApplicationContext ctx: Context): AnalyticsTracker {
        // Initialize Facebook Analytics tracker
        val logger = AppEventsLogger.newLogger(ctx)
        // Facebook is the only tracker at present; a new tool must implement AnalyticsTracker and
        // be passed in alongside it.
        val facebookTrackerService = FacebookAnalytics(logger)

        // creating AnalyticsTrackerExecute with all available analytics services
        // if you want to add other analytics tool, implement AnalyticsTracker and add it to AnalyticsTrackerExecute constructor
        return AnalyticsTrackerExecute(
            facebookTrackerService,
        )
    }
}
