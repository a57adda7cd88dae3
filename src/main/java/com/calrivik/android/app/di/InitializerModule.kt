/*
 * Adds each startup initializer to a Set<AppInitializer> multibinding in the singleton graph. The
 * same module also backs AppInitializerComponent. Nothing here fixes the order of the set, so no
 * initializer should rely on running after another.
 */
package com.calrivik.android.app.di

import com.calrivik.android.app.initializers.AdjustInitializer
import com.calrivik.android.app.initializers.AppInitializer
import com.calrivik.android.app.initializers.FirebaseInitializer
import com.calrivik.android.app.initializers.PersonaClickInitializer
import com.calrivik.android.app.initializers.TimberInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
object InitializerModule {

    @Provides
    @IntoSet
    fun provideAdjustInitializer(): AppInitializer = AdjustInitializer()

    @Provides
    @IntoSet
    fun provideFirebaseInitializer(): AppInitializer = FirebaseInitializer()

    @Provides
    @IntoSet
    fun provideTimberInitializer(): AppInitializer = TimberInitializer()

    @Provides
    @IntoSet
    fun providePersonaClickInitializer(): AppInitializer = PersonaClickInitializer()
}
