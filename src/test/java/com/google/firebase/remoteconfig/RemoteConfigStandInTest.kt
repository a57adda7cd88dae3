package com.google.firebase.remoteconfig

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Remote Config gives the app's defaults until values fetched from the stub server are activated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigStandInTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.close()
    }

    @Test
    fun defaultsThenFetchedValues() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
        config.setDefaultsAsync(mapOf<String, Any>("flag" to true, "update" to "none"))
        assertTrue(config.getBoolean("flag"))
        assertEquals("", config.getString("missing"))

        server.state().remoteConfig["update"] = "{\"softUpdate\":{}}"
        val task = config.fetchAndActivate()
        val end = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(task.isSuccessful)
        assertEquals("{\"softUpdate\":{}}", config.getString("update"))
        assertTrue(config.getBoolean("flag"))
    }
}
