package com.calrivik.android.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calrivik.android.app.SingletonComponentImpl
import com.calrivik.android.ui.signin.AccServer
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/** The launched app's own singletons and the stub server's failure switch, for the tests of the Rio call rules. */
object RioCalls {
    /** The Dagger component of the running app (the one that built its repositories, clients and services). */
    fun component(): SingletonComponentImpl =
        (ApplicationProvider.getApplicationContext<Context>() as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl

    /** The access token of the app's current Rio session (what its calls carry). */
    fun appToken(): String? =
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("rio_session_YOUR_RIO_PROJECT_ID", Context.MODE_PRIVATE)
            .getString("access_token", null)

    /** The app user's next [times] calls of [classId].[method] are answered with [status] by the stub server. */
    fun failNext(classId: String, method: String, status: Int, times: Int) {
        AccServer.call("StubFaults", "failNext", "default",
            mapOf("classId" to classId, "method" to method, "status" to status, "times" to times), appToken())
    }

    /** How many calls of [classId].[method] by the app user reached the server since the last [failNext]. */
    fun attempts(classId: String, method: String): Int =
        AccServer.call("StubFaults", "attempts", "default", mapOf("classId" to classId, "method" to method), appToken())
            .get("attempts").asInt

    /** The first value of [flow], collected off the main thread while the main looper runs (the answers arrive there). */
    fun <T> await(flow: Flow<T>, seconds: Long = 30): T {
        val result = CompletableFuture<T>()
        val job = CoroutineScope(Dispatchers.IO).launch {
            try {
                result.complete(flow.first())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        val end = System.currentTimeMillis() + seconds * 1000
        while (!result.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        job.cancel()
        if (!result.isDone) throw AssertionError("no answer in $seconds s")
        return result.get()
    }
}
