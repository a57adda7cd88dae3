/*
 * Runs every injected AppInitializer in the set's iteration order; nothing is caught, so an
 * exception stops the remaining steps.
 */
package com.calrivik.android.app.initializers

import android.app.Application
import javax.inject.Inject

class AppInitializers
@Inject
constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>,
) {
    fun init(application: Application) {
        initializers.forEach {
            it.init(application)
        }
    }
}
