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

/** Rio alternatif hata geri çağrısı. */
internal class SendOtpOnResponseErrorAlt(
    private val onError: Function1<RioErrorResponse, Unit>?,
    private val response: Response<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Chooses the step in invokeSuspend; only 0 reaches the callback, and the class never updates
     * it.
     */
    private var label: Int = 0

    @Nullable
    override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // Throws the stored failure when resumed with one; invoke passes Result.success(Unit), so
        // execution continues.
        result.getOrThrow()
        when (this.label) {
            0 ->
                return if (this.onError != null) {
                    // Builds a RioErrorResponse from the headers, the status code and the error
                    // body as a string; errorBody() is null when the body is missing, and string()
                    // buffers and consumes the stream, so the text is read here once.
                    this.onError.invoke(
                        RioErrorResponse(
                            this.response.headers(),
                            this.response.code(),
                            this.response.errorBody()?.string(),
                        )
                    )
                } else {
                    // Without a callback nothing is read from the response, and null is returned
                    // in place of Unit.
                    null
                }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Nullable
    override fun invoke(@org.jetbrains.annotations.NotNull p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Creates a copy attached to p2 and runs it at once, so the callback runs before this call
        // returns.
        return (this.create(p1, p2) as SendOtpOnResponseErrorAlt).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.NotNull
    override fun create(@Nullable value: Any?, @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Only onError and response carry into the copy; the scope in value is discarded.
        return SendOtpOnResponseErrorAlt(this.onError, this.response, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }
}
