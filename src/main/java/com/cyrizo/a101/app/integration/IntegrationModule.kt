/*
 * Hilt module in the singleton component that binds the session and AbTesting interfaces to their
 * Impl classes, so injecting an interface yields that class.
 */
package com.cyrizo.a101.app.integration

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface IntegrationModule {

    @Binds
    fun bindSessionManager(sessionManagerImpl: SessionManagerImpl): SessionManager

    @Binds
    fun bindAbTestingManager(abTestingManagerImpl: AbTestingManagerImpl): AbTestingManager
}
