/*
 * Runs each injected startup step against the Application, one after another. The loop adds no
 * ordering of its own.
 */
package com.cyrizo.a101.app.initializers

import android.app.Application
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {

    fun init(application: Application) {
        initializers.forEach {
            it.init(application)
        }
    }
}
