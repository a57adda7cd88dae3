// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/**
 * Turns an error-status Retrofit response into a RioErrorResponse of its headers, status code and
 * error body text, then passes it to an optional callback. It runs as a coroutine block: invoke
 * builds a copy bound to the caller's continuation through create, and invokeSuspend completes
 * that copy in one pass.
 */
internal class SalesAgreementRawErrorHandler(
    private val onError: Function1<RioErrorResponse, Unit>?,
    private val response: Response<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume state; the body has no suspension point, so it is 0 whenever invokeSuspend runs.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SalesAgreementRawErrorHandler(onError, response, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SalesAgreementRawErrorHandler).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        return onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
