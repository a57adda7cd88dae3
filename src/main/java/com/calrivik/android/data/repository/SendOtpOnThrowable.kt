// SuspendLambda is internal to the Kotlin stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.annotations.Nullable

/** Genel [Throwable] iletimi. */
internal class SendOtpOnThrowable(
    private val onError: Function1<Throwable, Unit>?,
    private val exception: Throwable,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Step selector; only 0 runs the body, and nothing in this class updates it.
     */
    private var label: Int = 0

    @Nullable
    override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // A failed resume is rethrown here; invoke always resumes with success.
        result.getOrThrow()
        when (this.label) {
            0 ->
                return if (this.onError != null) {
                    // Passes the stored throwable, Error subclasses included, to the callback; its
                    // Unit is returned from invokeSuspend.
                    this.onError.invoke(this.exception)
                } else {
                    // With no callback the throwable is swallowed and null is returned.
                    null
                }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Nullable
    override fun invoke(@org.jetbrains.annotations.NotNull p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Makes a fresh copy on p2 and runs it right away, so the callback is called inside
        // invoke.
        return (this.create(p1, p2) as SendOtpOnThrowable).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.NotNull
    override fun create(@Nullable value: Any?, @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The value argument, which holds the scope, is dropped; onError and exception carry over.
        return SendOtpOnThrowable(this.onError, this.exception, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }
}
