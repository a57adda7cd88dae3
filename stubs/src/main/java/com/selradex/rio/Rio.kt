// Stand-in for the Rio SDK's client (com.selradex.rio.Rio), which no registry serves.
package com.selradex.rio

import android.content.Context
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.model.RioUser
import com.selradex.rio.service.RioNetworkConfig
import com.selradex.rio.service.cloud.RioTransport
import com.selradex.rio.util.RioGson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.reflect.KClass

/**
 * The client of one Rio project: it keeps the user's session (an anonymous one until the app signs in
 * with a custom token), tells the listener of each change, and hands out cloud objects whose methods
 * are called over HTTP.
 */
class Rio(
    context: Context,
    val projectId: String,
    val culture: String,
    val config: RioNetworkConfig,
) {
    internal val transport = RioTransport(projectId, config)
    internal val session = RioSession(context.applicationContext ?: context, projectId, transport)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    internal var listener: ((RioClientAuthStatus, RioUser?) -> Unit)? = null

    @Volatile
    private var status: RioClientAuthStatus? = null

    init {
        RioGson.gson = config.gson
        current = this
        scope.launch {
            if (session.signedIn) {
                setStatus(RioClientAuthStatus.SIGNED_IN)
            } else {
                signInAnonymously()
            }
        }
    }

    fun logEnable(enable: Boolean) {
        RioLogger.enabled = enable
    }

    /** The listener hears every change of the auth state, and the current one when it is already known. */
    fun setOnClientAuthStatusChangeListener(listener: ((RioClientAuthStatus, RioUser?) -> Unit)?) {
        this.listener = listener
        val known = status ?: return
        scope.launch { withContext(Dispatchers.Main) { listener?.invoke(known, session.user) } }
    }

    fun authenticateWithCustomToken(customToken: String?, callback: ((Boolean, Throwable?) -> Unit)? = null) {
        scope.launch(RioAuthenticateWithCustomTokenExceptionHandler(CoroutineExceptionHandler, callback)) {
            if (customToken.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { notifyEmptyCustomToken(callback) }
                return@launch
            }
            withContext(Dispatchers.Main) { notifyAuthenticating() }
            status = RioClientAuthStatus.AUTHENTICATING
            val result = runCatching { session.signInWithCustomToken(customToken) }
            if (result.isSuccess) {
                setStatus(RioClientAuthStatus.SIGNED_IN)
                withContext(Dispatchers.Main) { notifyAuthenticated(callback) }
            } else {
                RioLogger.log("Rio.authenticateWithCustomToken failed: ${result.exceptionOrNull()?.message}")
                // The failure is told first, so a listener that completes on the next state has it.
                withContext(Dispatchers.Main) { notifyAuthenticationFailure(callback, result) }
                setStatus(if (session.signedIn) RioClientAuthStatus.SIGNED_IN else RioClientAuthStatus.SIGNED_OUT)
            }
        }
    }

    /** Ends the session (SIGNED_OUT), then opens a new anonymous one as at the start. */
    fun signOut(callback: ((Boolean, Throwable?) -> Unit)? = null) {
        scope.launch(RioAuthenticateWithCustomTokenExceptionHandler(CoroutineExceptionHandler, callback)) {
            val result = runCatching { session.signOut() }
            setStatus(RioClientAuthStatus.SIGNED_OUT)
            withContext(Dispatchers.Main) { callback?.invoke(result.isSuccess, result.exceptionOrNull()) }
            signInAnonymously()
        }
    }

    /** Gets (or creates) the cloud object that [options] name; the answer arrives on the main thread. */
    fun getCloudObject(
        options: RioCloudObjectOptions,
        onSuccess: ((RioCloudObject) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        val errorCallback: (Throwable?) -> Unit = { onError?.invoke(it ?: IllegalStateException("getCloudObject failed")) }
        scope.launch(RioGetCloudObjectExceptionHandler(CoroutineExceptionHandler, errorCallback)) {
            getCloudObjectRequest(options, onSuccess, errorCallback)
        }
    }

    /** A call of [options] on [cloudObject] whose answer (body parsed into [type]) is read as a flow ([RioCall.asFlow]). */
    fun <T : Any> call(cloudObject: RioCloudObject, options: RioCallMethodOptions, type: KClass<T>): RioCall<T> {
        if (options.type == null) options.type = type.java
        return RioCall(cloudObject, options)
    }

    /** A signed-out client opens an anonymous session; a session opened meanwhile (custom token) is kept. */
    private suspend fun signInAnonymously() {
        val result = runCatching { session.signInAnonymouslyIfSignedOut() }
        result.exceptionOrNull()?.let { RioLogger.log("Rio anonymous sign in failed: ${it.message}") }
        when {
            result.isFailure -> setStatus(RioClientAuthStatus.SIGNED_OUT)
            result.getOrThrow() -> setStatus(RioClientAuthStatus.SIGNED_IN)
        }
    }

    private suspend fun setStatus(newStatus: RioClientAuthStatus) {
        status = newStatus
        val user = session.user
        withContext(Dispatchers.Main) { listener?.invoke(newStatus, user) }
    }

    internal companion object {
        /** The client that static entry points ([com.selradex.rio.util.TokenManager], the request managers) use. */
        @Volatile
        var current: Rio? = null

        fun require(): Rio = current ?: throw IllegalStateException("Rio is not initialised")
    }
}

/** One method call, made when its flow is collected: the flow gives the answer (headers, status, parsed body), or fails with the error. */
class RioCall<T> internal constructor(
    private val cloudObject: RioCloudObject,
    private val options: RioCallMethodOptions,
) {
    fun asFlow(): Flow<RioCloudSuccessResponse<T>> = callbackFlow {
        cloudObject.callMethod<T>(
            options,
            { response ->
                trySend(response)
                close()
            },
            { error -> close(error) },
        )
        awaitClose()
    }
}
