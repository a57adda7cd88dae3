/*
 * Builds one app-wide FirebaseAnalyticsHelper around the FirebaseAnalytics instance for the
 * application context.
 */
package com.calrivik.android.app.di

import android.content.Context
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HelperModule {

    @Provides
    @Singleton
    fun providesFirebaseAnalyticsHelper(@ApplicationContext appContext: Context) =
        FirebaseAnalyticsHelper(analytics = FirebaseAnalytics.getInstance(appContext))
}
