/*
 * Wraps a Rio client so callers can fetch a cloud object and then call methods on it or subscribe
 * to its updates, with results delivered through three callbacks as RioResponse values. The
 * fetched object is cached in cloudObject and reused until options is reassigned, which
 * unsubscribes and clears the cache so the next request fetches a fresh one. Options must be set
 * before any fetch, because they are dereferenced with !!. Each fetch carries headers from
 * getCloudOptionsWithHeader, which adds an MD5 hex digest of the Firebase installation ID once the
 * companion's asynchronous fetch has stored it. Error bodies from RioErrorResponse are parsed into
 * the caller's type; a parse failure, or any other throwable, goes to onError.
 */
package com.calrivik.android.data.util

import com.calrivik.android.common.extensions.gson
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.reflect.TypeToken
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import java.security.MessageDigest
import javax.inject.Inject
import okhttp3.internal.EMPTY_HEADERS

class RioClient @Inject constructor(
    val rio: Rio
) {


    // Firebase kurulum kimliğini erkenden almaya başlar.
    init {
        // Runs on every construction, but the companion returns at once when a digest is already
        // stored, so later instances skip the request.
        ensureFirebaseInstallationIdFetched()
    }




    /**
     * Read only by getMethodOptionsWithHeader, so it affects method options but not cloud-object
     * options, and it stays set until setApiKey is called again.
     */
    var apiKeyAction: Boolean = false

    /**
     * apiKeyAction true ise çağrı yapılırken x-api-key header eklenir.
     */
    fun setApiKey(isApiKey: Boolean) {
        apiKeyAction = isApiKey
    }

    /**
     * Returns the same options object it was given, after setting the header map on it.
     */
    fun getCloudOptionsWithHeader(options: RioCloudObjectOptions): RioCloudObjectOptions {
        val headers = mutableMapOf(
            "A101-User-Agent" to "android-2.3.2",
            "channel" to Session.channel
        )

        // Firebase kurulum kimliğinin md5 özeti
        firebaseInstallationIdMd5?.let {
            headers["unique-id"] = it
        }

        options.setHeaders(headers)
        return options
    }

    /**
     * Builds the same headers as getCloudOptionsWithHeader, plus the API key header when
     * apiKeyAction is true.
     */
    fun getMethodOptionsWithHeader(options: RioCallMethodOptions): RioCallMethodOptions {
        val headers = mutableMapOf(
            "A101-User-Agent" to "android-2.3.2",
            "channel" to Session.channel
        )

        if (apiKeyAction) {
            headers["x-api-key"] = "YOUR_API_KEY"
        }

        firebaseInstallationIdMd5?.let {
            headers["unique-id"] = it
        }

        options.setHeaders(headers)
        return options
    }


    /**
     * Null means the next call or subscribe must fetch an object with options first and cache it
     * here.
     */
    var cloudObject: RioCloudObject? = null

    /**
     * Unsubscribing before the reference is dropped stops state subscriptions on the old object;
     * once cloudObject is null, unSubscribe has nothing left to cancel.
     */
    var options: RioCloudObjectOptions? = null
        set(value) {
            field = value
            unSubscribe()
            cloudObject = null
        }

    /**
     * With a cached object the method is invoked directly; otherwise the object is fetched,
     * cached, and the method invoked inside the fetch callback. Reified T lets parseResponse
     * decode error bodies into the caller's type.
     */
    inline fun <reified T> call(
        options: RioCallMethodOptions,
        crossinline onSuccess: (RioResponse<T>) -> Unit,
        crossinline onFail: (RioResponse<T>) -> Unit,
        crossinline onError: (Throwable) -> Unit
    ) {

        val currentCloudObject = cloudObject

        if (currentCloudObject != null) {
            val successHandler: (RioCloudSuccessResponse<T>) -> Unit =
                { res -> onSuccess(RioResponse(res.headers, res.code, res.body)) }

            // An exception thrown by onFail itself is also caught by this try and passed to
            // onError.
            val failHandler: (Throwable) -> Unit = { e ->
                if (e is RioErrorResponse) {
                    try {
                        onFail(RioResponse(e.headers, e.code, e.rawBody.parseResponse<T>()))
                    } catch (e: Exception) {
                        onError(e)
                    }
                } else {
                    onError(e)
                }
            }

            currentCloudObject.call(options, successHandler, failHandler)

        } else {

            // The method call only happens after the asynchronous fetch delivers the object, so
            // two calls made before it arrives each start their own fetch.
            rio.getCloudObject(
                getCloudOptionsWithHeader(
                    this.options!!
                ), {
                    this.cloudObject = it
                    it.call(options, {
                        onSuccess(RioResponse(it.headers, it.code, it.body))
                    }, {
                        if (it is RioErrorResponse) {
                            try {
                                onFail(RioResponse(it.headers, it.code, it.rawBody.parseResponse()))
                            } catch (e: Exception) {
                                onError(e)
                            }
                        } else {
                            onError(it)
                        }
                    })
                }, {
                    // Handles failure of the fetch itself, before any method has been called.
                    if (it is RioErrorResponse) {
                        try {
                            onFail(
                                it.rawBody.parseResponse()
                            )
                        } catch (e: Exception) {
                            onError(e)
                        }
                    } else {
                        onError(it)
                    }
                })
        }
    }

    /**
     * Success bodies are cast to T rather than parsed, while error bodies are parsed from their
     * raw text.
     */
    inline fun <reified T> subscribe(
        noinline onSuccess: (RioResponse<T>) -> Unit,
        noinline onFail: (RioResponse<T>) -> Unit,
        noinline onError: (Throwable) -> Unit
    ) {
        if (cloudObject != null) {
            cloudObject?.public?.subscribe({
                onSuccess(
                    RioResponse(
                        it.headers,
                        it.code,
                        it.body as T?
                    )
                )
            }, {
                try {
                    onFail(RioResponse(it.headers, it.code, it.rawBody.parseResponse()))
                } catch (e: Exception) {
                    onError(e)
                }
            })
        } else {
            rio.getCloudObject(
                getCloudOptionsWithHeader(
                    this.options!!
                ), {
                    this.cloudObject = it
                    this.cloudObject!!.public.subscribe({ it ->
                        onSuccess(
                            RioResponse(
                                it.headers,
                                it.code,
                                it.body as T?
                            )
                        )
                    }, {
                        try {
                            onFail(RioResponse(it.headers, it.code, it.rawBody.parseResponse()))
                        } catch (e: Exception) {
                            onError(e)
                        }
                    })
                }, {
                    if (it is RioErrorResponse) {
                        try {
                            onFail(
                                it.rawBody.parseResponse()
                            )
                        } catch (e: Exception) {
                            onError(e)
                        }
                    } else {
                        onError(it)
                    }
                })

        }
    }

    /**
     * Only cancels state subscriptions; cloudObject itself is kept, so a later call or subscribe
     * reuses it.
     */
    fun unSubscribe() {
        cloudObject?.let {
            cloudObject?.unsubscribeStates()
        }
    }

    /**
     * Fetches a new object every time, even when one is cached, and replaces cloudObject. The
     * instance response is converted into T by serializing it to JSON and reading it back with
     * Gson; for example, a map holding id 1 becomes a T whose id field is 1. The response is
     * wrapped with empty headers and a fixed code of 200.
     */
    inline fun <reified T> getCloudObject(
        noinline onSuccess: (RioCloudObject, String?, RioResponse<T>) -> Unit,
        noinline onFail: (RioResponse<T>) -> Unit,
        noinline onError: (Throwable) -> Unit
    ) {
        rio.getCloudObject(
            getCloudOptionsWithHeader(
                options!!
            ), {
                this.cloudObject = it
                // Conversion errors and exceptions thrown by onSuccess are both routed to onError.
                try {

                    onSuccess(
                        cloudObject!!,
                        cloudObject?.instance?.instanceId,
                        RioResponse(
                            EMPTY_HEADERS,
                            200,
                            gson.fromJson(gson.toJson(cloudObject?.instance?.response), object : TypeToken<T>()  {}.type)
                        )
                    )
                } catch (e: Exception) {
                    onError(e)
                }
            }, {

                if (it is RioErrorResponse) {
                    try {
                        onFail(
                            it.rawBody.parseResponse()
                        )
                    } catch (e: Exception) {
                        onError(e)
                    }
                } else {
                    onError(it)
                }

            })
    }

    /**
     * Differs from the overload above only in the onSuccess signature. It builds options through
     * ResponseHelper.getHeaderCloudOptions(this) instead, and hands back the cached object without
     * converting its response.
     */
    inline fun <reified T> getCloudObject(
        noinline onSuccess: (RioCloudObject) -> Unit,
        noinline onFail: (RioResponse<T>) -> Unit,
        noinline onError: (Throwable) -> Unit
    ) {
        rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(this), {
                this.cloudObject = it
                onSuccess(cloudObject!!)
            }, {
                if (it is RioErrorResponse) {
                    try {
                        onFail(
                            it.rawBody.parseResponse()
                        )
                    } catch (e: Exception) {
                        onError(e)
                    }
                } else {
                    onError(it)
                }

            }
        )
    }

    companion object {

        /**
         * Shared by all instances; Volatile so a value written in the completion listener is seen
         * by code that later builds headers.
         */
        @Volatile
        private var firebaseInstallationIdMd5: String? = null

        private fun ensureFirebaseInstallationIdFetched() {
            if (firebaseInstallationIdMd5 != null) return
            try {
                // If getInstance throws, the exception is swallowed and the digest stays null, so
                // a later construction tries again.
                FirebaseInstallations.getInstance().id.addOnCompleteListener(::onInstallationIdFetched)
            } catch (_: Exception) {

            }
        }

        private fun onInstallationIdFetched(task: Task<*>) {
            // A failed task, a non-string result or an empty ID all leave the field null, so the
            // next constructor call retries.
            if (task.isSuccessful) {
                val id = task.result as? String
                if (!id.isNullOrEmpty()) {
                    firebaseInstallationIdMd5 = md5(id)
                }
            }
        }

        /**
         * Digests the UTF-8 bytes and renders each byte as two lowercase hex digits, giving 32
         * characters; for example, byte 10 gives "0a" and byte -1 gives "ff".
         */
        private fun md5(input: String): String {
            val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray())
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}
