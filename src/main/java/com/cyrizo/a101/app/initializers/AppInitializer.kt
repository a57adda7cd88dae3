/*
 * Contract for one startup step that receives the Application to configure.
 */
package com.cyrizo.a101.app.initializers

import android.app.Application

interface AppInitializer {
    fun init(application: Application)
}
