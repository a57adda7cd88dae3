// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Builds a RioCloudSuccessResponse from a Retrofit response's headers and status code, the value
 * parseResponse returns for clazz and body, and the raw body text, then hands it to an optional
 * success callback. Like the other handlers, it is a coroutine block: invoke starts a copy made by
 * create, and invokeSuspend finishes without suspending.
 */
internal class SalesAgreementSuccessInvoker(
    private val onSuccess: Function1<RioCloudSuccessResponse<Any?>, Unit>?,
    private val response: Response<*>,
    private val clazz: Type?,
    private val body: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SalesAgreementSuccessInvoker(onSuccess, response, clazz, body, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SalesAgreementSuccessInvoker).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        // The safe call skips parsing when onSuccess is null; otherwise a null clazz makes the !!
        // throw NullPointerException before the callback runs.
        return onSuccess?.invoke(
            RioCloudSuccessResponse(
                response.headers(),
                response.code(),
                parseResponse(clazz!!, body),
                body
            )
        )
    }
}
