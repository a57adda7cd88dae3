// SuspendLambda is internal to the Kotlin stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.annotations.Nullable
import retrofit2.Response

/** HTTP hata gövdesini aktarır. */
internal class SendOtpOnResponseError(
    private val onError: Function1<RioErrorResponse, Unit>?,
    private val response: Response<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Step selector for invokeSuspend; 0 is the only step that delivers the error, and this class
     * never changes it.
     */
    private var label: Int = 0

    @Nullable
    override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // A resume with a failure rethrows here before any callback runs; invoke supplies success,
        // so execution proceeds.
        result.getOrThrow()
        when (this.label) {
            0 ->
                return if (this.onError != null) {
                    // Packs the headers, the status code and the error body text, which is null
                    // when there is no error body; string() reads the whole body into memory and
                    // consumes it.
                    this.onError.invoke(
                        RioErrorResponse(
                            this.response.headers(),
                            this.response.code(),
                            this.response.errorBody()?.string(),
                        )
                    )
                } else {
                    // With no callback the response is not read at all, and null is returned.
                    null
                }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Nullable
    override fun invoke(@org.jetbrains.annotations.NotNull p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Copies itself onto completion p2 and runs the body immediately with a success result, so
        // delivery happens inside this call.
        return (this.create(p1, p2) as SendOtpOnResponseError).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.NotNull
    override fun create(@Nullable value: Any?, @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The scope argument is unused; the copy keeps the same callback and response.
        return SendOtpOnResponseError(this.onError, this.response, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }
}
