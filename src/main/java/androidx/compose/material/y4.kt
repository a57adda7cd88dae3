/*
 * A restartable suspend block that emits the interaction d into one of the two interaction sources
 * held by b, taking the first one when c is true. invoke makes a fresh copy through create, which
 * keeps b, c and d, and starts it with a success result. invokeSuspend is a state machine on a.
 * State 0 starts the emit and returns COROUTINE_SUSPENDED if emit suspends. State 1 runs on resume
 * and only rethrows a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class y4 : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var a: Int = 0

    @JvmField
    val b: z4

    @JvmField
    val c: Boolean

    @JvmField
    val d: Interaction

    constructor(z: z4, pressed: Boolean, interaction: Interaction, continuation: Continuation<Any?>?) :
        super(2, continuation) {
        b = z
        c = pressed
        d = interaction
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as y4).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (a) {
            0 -> {
                result.throwOnFailure()
                val sources = b
                // Emits into the first source when c is set, otherwise into the second one.
                val source = (if (c) sources.b else sources.c) as MutableInteractionSource
                // a moves to 1 before emit, so a resume after suspension lands in the branch that
                // only checks the result.
                a = 1
                if (source.emit(d, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val pressed = c
        val interaction = d
        return y4(b, pressed, interaction, completion as Continuation<Any?>)
    }
}
