package com.calrivik.android.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stubs.server.StubServer

/**
 * Starts the stub server on loopback before any test (and so before Robolectric creates the app) and
 * points the app's hosts at it through the system property backend.url.
 */
class StubServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (server == null) {
            server = StubServer.start(0)
            System.setProperty("backend.url", server!!.baseUrl())
        }
    }

    override fun testStarted(description: Description) {
        // A failed test that surefire runs again starts, as its first run did, from a server with none of
        // that run's state, on the same port unless another process took it meanwhile.
        if (!started.add(description.displayName)) {
            val port = server!!.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
            server!!.close()
            server = try {
                StubServer.start(port)
            } catch (e: java.net.BindException) {
                StubServer.start(0)
            }
            System.setProperty("backend.url", server!!.baseUrl())
        }
    }

    override fun testRunFinished(result: org.junit.runner.Result?) {
        server?.close()
        server = null
    }

    private companion object {
        // Robolectric loads test classes again in its sandbox: tests reach the server over HTTP.
        var server: StubServer? = null
        val started = mutableSetOf<String>()
    }
}
