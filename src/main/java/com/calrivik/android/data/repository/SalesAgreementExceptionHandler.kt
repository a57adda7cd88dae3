// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.data.repository

import kotlin.Function1
import kotlin.Function2
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Delivers a caught Exception to an optional callback, shaped as a coroutine block that takes a
 * scope and a continuation. invoke copies itself through create with the new completion and runs
 * invokeSuspend once, which returns Unit, or null when onError is absent.
 */
internal class SalesAgreementExceptionHandler(
    private val onError: Function1<Exception, Unit>?,
    private val e: Exception,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SalesAgreementExceptionHandler(onError, e, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The Unit success value is the first resume input, and label 0 lets the guard in
        // invokeSuspend pass.
        return (create(p1, p2) as SalesAgreementExceptionHandler).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        return onError?.invoke(e)
    }
}
