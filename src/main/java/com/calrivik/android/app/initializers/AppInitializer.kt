/*
 * Contract for one startup step that receives the Application object.
 */
package com.calrivik.android.app.initializers

import android.app.Application

interface AppInitializer {
    fun init(application: Application)
}
