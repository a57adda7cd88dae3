/*
 * Binds the app's own implementations to the contracts the a101 integration uses, all in the
 * singleton graph.
 */
package com.calrivik.android.app.di

import com.calrivik.android.ui.compose.a101hadi.impl.A101HadiFirebaseInterfaceImpl
import com.calrivik.android.ui.compose.a101hadi.impl.PlusInterfaceImpl
import com.cyrizo.a101.app.data.di.BuildVariantType
import com.cyrizo.a101.app.integration.BuildVariant
import com.cyrizo.a101.app.integration.FirebaseInterface
import com.cyrizo.a101.app.integration.PlusInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class A101HadiFrameworkModule {

    /**
     * Scoped, so one PlusInterfaceImpl is shared app-wide.
     */
    @Binds
    @Singleton
    abstract fun providePlusInterface(
        plusInterfaceImpl: PlusInterfaceImpl
    ): PlusInterface

    /**
     * Unscoped, so each injection may get a new A101HadiFirebaseInterfaceImpl unless that class
     * declares its own scope.
     */
    @Binds
    abstract fun provideFirebase(a101HadiFirebaseInterfaceImpl: A101HadiFirebaseInterfaceImpl): FirebaseInterface

    companion object {
        /**
         * Consumers must ask for BuildVariant with the BuildVariantType qualifier; this always
         * answers STORE.
         */
        @BuildVariantType
        @Provides
        fun provideBuildVariant() : BuildVariant {
            return BuildVariant.STORE
        }
    }
}
