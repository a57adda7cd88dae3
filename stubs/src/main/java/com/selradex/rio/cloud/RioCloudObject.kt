// Stand-in for the Rio SDK's cloud object (com.selradex.rio.cloud.RioCloudObject), which no registry serves.
package com.selradex.rio.cloud

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.selradex.rio.Rio
import com.selradex.rio.RioLogger
import com.selradex.rio.RioConfig
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.service.cloud.RioRequests
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseAnswer
import com.selradex.rio.util.parseResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the server said when the instance was got or created: its id and its answer. */
class RioCloudInstance(
    val instanceId: String?,
    val response: Any?,
)

/**
 * One instance of a cloud class. [call] sends a method call to it; [public] is its public state,
 * which subscribers get on subscribing and again after each call to the instance (through any object).
 */
class RioCloudObject(
    val options: RioCloudObjectOptions,
    val instance: RioCloudInstance?,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val public: RioCloudObjectState = RioCloudObjectState(this)

    /**
     * Calls a method; the answer, parsed into [T] (or [RioCallMethodOptions.type] when set), or the
     * error arrives on the main thread.
     */
    inline fun <reified T> call(
        options: RioCallMethodOptions,
        noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)? = null,
        noinline onError: ((Throwable) -> Unit)? = null,
    ) {
        if (options.type == null) options.type = object : TypeToken<T>() {}.type
        callMethod(options, onSuccess, onError)
    }

    /**
     * Calls a method; the answer, parsed into [RioCallMethodOptions.type], or the error arrives on
     * the main thread. A 570 (busy) answer is tried again as the retry settings say.
     */
    fun <T> callMethod(
        options: RioCallMethodOptions,
        onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        scope.launch { callMethodNow(options, onSuccess, onError) }
    }

    /**
     * Calls a method in the caller's coroutine, which it suspends until the answer (parsed into [T],
     * or [RioCallMethodOptions.type] when set) or the error has been handed over on the main thread.
     */
    suspend inline fun <reified T> optimizedCallMethod(
        options: RioCallMethodOptions,
        noinline onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)? = null,
        noinline onError: ((Throwable) -> Unit)? = null,
    ) {
        if (options.type == null) options.type = object : TypeToken<T>() {}.type
        withContext(Dispatchers.IO) { callMethodNow(options, onSuccess, onError) }
    }

    @PublishedApi
    internal suspend fun <T> callMethodNow(
        options: RioCallMethodOptions,
        onSuccess: ((RioCloudSuccessResponse<T>) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        if (options.retry == null) options.retry = RioConfig.retryConfig
        val retry = options.retry!!
        var wait = retry.delay
        for (attempt in 0..retry.count) {
            RioLogger.log("RioCloudObject.call current try count: $attempt")
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(this@RioCloudObject.options, options))
            }
            val response = result.getOrElse { e ->
                withContext(Dispatchers.Main) { onError?.invoke(e) }
                return
            }
            if (response.isSuccessful) {
                val text = response.body()?.string()
                val parsed = runCatching { parseAnswer<T>(options.type ?: Any::class.java, text, response.headers(), response.code()) }
                withContext(Dispatchers.Main) {
                    parsed.fold(
                        { onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), it, text)) },
                        { onError?.invoke(it) },
                    )
                }
                public.refresh()
                return
            }
            if (response.code() != 570 || attempt == retry.count) {
                val error = RioErrorResponse(response)
                withContext(Dispatchers.Main) { onError?.invoke(error) }
                return
            }
            RioLogger.log("RioCloudObject.call delay($wait millisecond) for attempt new request")
            delay(wait)
            wait = (wait * retry.rate).toLong()
        }
    }

    /** Stops delivering state to the subscribers of [public]. */
    fun unsubscribeStates() {
        public.clear()
    }

    internal fun launchIo(block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}

/** The public state of a cloud object instance. */
class RioCloudObjectState internal constructor(private val owner: RioCloudObject) {
    private class Subscriber(
        val onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
        val onError: ((RioErrorResponse) -> Unit)?,
    )

    private val subscribers = CopyOnWriteArrayList<Subscriber>()

    fun subscribe(
        onSuccess: ((RioCloudSuccessResponse<Any?>) -> Unit)?,
        onError: ((RioErrorResponse) -> Unit)? = null,
    ) {
        val subscriber = Subscriber(onSuccess, onError)
        subscribers.add(subscriber)
        held.add(this)
        owner.launchIo { deliver(listOf(subscriber)) }
    }

    internal fun clear() {
        subscribers.clear()
        held.remove(this)
    }

    init {
        live.add(java.lang.ref.WeakReference(this))
    }

    /**
     * The instance's state may have changed: as the server pushes it, the subscribers of every object of
     * the same instance get it, whichever object made the call.
     */
    internal fun refresh() {
        live.removeIf { it.get() == null }
        live.mapNotNull { it.get() }
            .filter { it === this || (owner.options.instanceId != null && it.owner.options.classId == owner.options.classId && it.owner.options.instanceId == owner.options.instanceId) }
            .forEach { if (it.subscribers.isNotEmpty()) it.owner.launchIo { it.deliver(it.subscribers.toList()) } }
    }

    private companion object {
        val live = CopyOnWriteArrayList<java.lang.ref.WeakReference<RioCloudObjectState>>()
        /** States with subscribers stay live, as the server's subscription holds them, even when no client keeps the object. */
        val held: MutableSet<RioCloudObjectState> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    }

    private suspend fun deliver(targets: List<Subscriber>) {
        val rio = Rio.current ?: return
        val result = runCatching {
            TokenManager.checkToken()
            val payload = JsonObject().apply {
                addProperty("classId", owner.options.classId)
                addProperty("instanceId", owner.options.instanceId)
            }
            rio.transport.post("state", payload, RioRequests.headers(rio, owner.options, null))
        }
        val response = result.getOrElse {
            RioLogger.log("RioCloudObject state: ${it.message}")
            return
        }
        if (response.isSuccessful) {
            val text = response.body()?.string()
            val state: Any? = parseResponse(Any::class.java, text)
            withContext(Dispatchers.Main) {
                targets.forEach { it.onSuccess?.invoke(RioCloudSuccessResponse(response.headers(), response.code(), state, text)) }
            }
        } else {
            val error = RioErrorResponse(response)
            withContext(Dispatchers.Main) { targets.forEach { it.onError?.invoke(error) } }
        }
    }
}
