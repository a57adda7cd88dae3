// SuspendLambda is internal to the Kotlin stdlib.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.annotations.Nullable

/** İstisna iletimi (Exception). */
internal class SendOtpOnException(
    private val onError: Function1<Exception, Unit>?,
    private val exception: Exception,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Step selector for invokeSuspend; only 0 runs the callback, and nothing in this class changes
     * it.
     */
    private var label: Int = 0

    @Nullable
    override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // Rethrows if the step is resumed with a failure; invoke always passes
        // Result.success(Unit), so that path continues.
        result.getOrThrow()
        when (this.label) {
            0 ->
                return if (this.onError != null) {
                    // The callback's Unit becomes the return value of invokeSuspend.
                    this.onError.invoke(this.exception)
                } else {
                    // Without a callback the exception is dropped and null is returned.
                    null
                }
            else ->
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    @Nullable
    override fun invoke(@org.jetbrains.annotations.NotNull p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Builds a fresh copy bound to p2 and runs its body at once, so the callback fires before
        // invoke returns.
        return (this.create(p1, p2) as SendOtpOnException).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.NotNull
    override fun create(@Nullable value: Any?, @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // The scope passed as value is ignored; only onError and exception carry over, and the
        // copy's label starts at 0.
        return SendOtpOnException(this.onError, this.exception, completion as Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }
}
